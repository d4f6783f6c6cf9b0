/*
 * Collects top-level helpers for the UI layer. These are Compose screen functions for an archived
 * label row, the archive top bar, the timer surface and a selection handle, plus mappers between
 * stored entities and domain labels and sessions. It also holds time-zone conversions,
 * version-dependent platform shims, icon vector builders and small array, list and bit utilities.
 * Each composable follows the same pattern: it builds a dirty bitmask from its parameters, skips
 * when the mask shows nothing changed, and finally stores a lambda on the scope that calls it
 * again with the same arguments. The two icon builders fill the top-level icon fields on first use
 * and return those fields afterwards. TimerSurface builds its swipe options by calling
 * createListBuilder first and finishList after it.
 */
package app.ui

import A.d0_2

import B.B_2
import B.O

import D5.C_2
import D5.G_2

import F.E0_2

import F0.w0_2

import J.Q_2

import N0.J_2
import N0.K_2

import Q.D0_2
import Q.E2_2
import Q.F0_2
import Q.M2_2
import Q.O3_2
import Q.p2_2
import Q.q5_2

import T.S_2
import T.Y_2
import T.m_2

import T2.SwipeActions

import Z2.TimerDao
import Z2.LabelEntity

import app.archive.ArchiveViewModel
import app.timer.TimerViewModel

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.Window

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import com.google.android.gms.internal.play_billing.z1_2

import d3.DarkTheme

import f0.n_2
import f0.q_2

import g3.o_2

import j3.TimerSurfaceRecompose
import j3.TimerContent
import j3.SwipeGestureBlock
import j3.TimerUiState

import java.io.File
import java.io.IOException
import java.time.DateTimeException
import java.time.LocalDateTime
import java.util.Collections

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.SpreadBuilder
import kotlin.math.roundToInt

import kotlinx.coroutines.delay
import kotlinx.datetime.DateTimeArithmeticException

import m0.X_2

import np.NPFog

import org.acra.data.StringFormat
import org.json.JSONException
import org.koin.core.parameter.ParametersHolder

import p2.x_2

import q.M

import s0.r_2
import s0.t_2

import u.Z_2

import x.f0_2
import x.h0_2

import y.y_2

import y0.u_2

import y3.SnackbarAction
import y3.SnackbarBus
import y3.SnackbarEvent

@JvmField
var sharedState: g_2? = null
/**
 * Written by labelIconVector after its first build; every later call returns this instance instead
 * of building the path again.
 */
@JvmField
var labelIcon: s0.f_2? = null
@JvmField
var cachedIcon: s0.f_2? = null
/**
 * Written by colorPaletteIconVector after its first build and returned unchanged from then on.
 */
@JvmField
var paletteIcon: s0.f_2? = null
@JvmField
var fallbackIcon: s0.f_2? = null

/**
 * Shifts value right and keeps the low five bits, so the result is always in 0..31. For example,
 * getBits(864, 5) shifts 864 to 27 and masks 27 with 31, giving 27. Sign bits brought in by the
 * arithmetic shift of a negative value are cut off by the mask.
 */
fun getBits(
    value: Int,
    shift: Int,
): Int = (value shr shift) and 0x1f

/**
 * Negates a greater-than test instead of testing <= 0, so a NaN offset counts as zero-sized along
 * with zero and negative offsets.
 */
fun isZeroSized(state: O): Boolean {
    return !(mainAxisOffset(state) > 0.0f)
}

/**
 * Tests whether the handle position from manager.i falls inside the rectangle derived from the
 * manager's layout coordinates. The first component is checked against a_3..c and the second
 * against b..d.
 */
fun isSelectionHandleInVisibleBound(
    manager: J.O,
    isStartHandle: Boolean,
): Boolean {
    // When either the layout state or its coordinates are absent, the handle is reported as not
    // visible rather than throwing.
    val layoutState = manager.d ?: return false
    val coordinates = layoutState.c() ?: return false
    val bounds = android.support.v4.media.session.b_2.N(coordinates)
    val position = manager.i(isStartHandle)
    val x = l0.b_2.e(position)
    // Both ranges are inclusive, so a handle lying exactly on an edge of the bounds still counts
    // as visible.
    if (bounds.a_3 <= x && x <= bounds.c) {
        val y = l0.b_2.f(position)
        if (bounds.b <= y && y <= bounds.d) {
            return true
        }
    }
    return false
}

/**
 * Collections.singletonList gives an immutable one-element list; add or set on it throws
 * UnsupportedOperationException.
 */
fun <T> singletonListOf(item: T): List<T> = Collections.singletonList(item)

/**
 * The varargs array is copied into a new mutable list, so later changes to the holder's list do
 * not write back into the caller's array.
 */
fun parameterSet(vararg parameters: Any?): ParametersHolder = ParametersHolder(parameters.toMutableList())

/**
 * Chooses between three code paths by SDK level. Devices on Vanilla Ice Cream and later, and
 * devices from R up to that level, each delegate to their own m1.a_2 call. Older devices edit the
 * decor view's systemUiVisibility bits directly.
 */
@Suppress("DEPRECATION")
fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    // The newest level must be tested first, because any device at or above Vanilla Ice Cream also
    // passes the R check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        m1.a_2.f(window, decorFitsSystemWindows)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        m1.a_2.e(window, decorFitsSystemWindows)
    } else {
        val decorView = window.decorView
        @Suppress("DEPRECATION")
        val flags = decorView.systemUiVisibility
        val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // When the window fits the system windows, the three layout flags are cleared while every other bit is
        // kept. Otherwise they are ORed in.
        decorView.systemUiVisibility = if (decorFitsSystemWindows)
            flags and layoutFlags.inv()
        else
            flags or layoutFlags
    }
}

/**
 * Formats data as JSON text through ACRA's StringFormat.JSON, then passes that text and the target
 * file to b_2.O. Failures while formatting always surface as JSONException.
 */
@Throws(IOException::class, JSONException::class)
fun exportJsonToFile(
    data: Z5.a_2,
    file: File,
) {
    val json = try {
        StringFormat.JSON.toFormattedString(data, emptyList<Any>(), "", "", false)
    } catch (e: JSONException) {
        throw e
    } catch (e: Exception) {
        // Any other formatting exception becomes a JSONException that carries only the original
        // message.
        throw JSONException(e.message)
    }
    android.support.v4.media.session.b_2.O(file, json)
}

/**
 * Entity fields e through l become the eight TimerProfile arguments in order. Fields a to d and m
 * fill the Label around it. toEntity must keep the same positional order, or values end up in the
 * wrong fields after a round trip.
 */
fun LabelEntity.toDomainLabel(): c3.Label {
    val timerProfile = c3.TimerProfile(e, f, g, h, i, j, k, l)
    return c3.Label(a, b, c, d, timerProfile, m)
}

/**
 * Plain positional copy of the eight entity fields a through h into the domain session.
 */
fun Z2.SessionEntity.toDomainSession(): c3.Session = c3.Session(a, b, c, d, e, f, g, h)

/**
 * Converts the wrapped local date-time through atZone. In a daylight-saving gap java.time moves
 * the time forward by the gap length, and in an overlap it picks the earlier offset.
 */
fun C_2.toInstant(timeZone: G_2): D5.v_2 = D5.v_2(f.atZone(timeZone.a).toInstant())

fun c3.Label.toEntity(): LabelEntity = LabelEntity(
    a,
    b,
    c,
    d,
    e.a,
    e.b,
    e.c,
    e.d,
    e.e,
    e.f,
    e.g,
    e.h,
    f,
)

/**
 * DateTimeException from an instant outside LocalDateTime's range is rethrown as DateTimeArithmeticException.
 */
fun D5.v_2.toLocalDateTime(timeZone: G_2): C_2 = try {
    C_2(LocalDateTime.ofInstant(f, timeZone.a))
} catch (e: DateTimeException) {
    throw DateTimeArithmeticException(e)
}

/**
 * Emits a row holding labelIconVector, the label's name from label.a and a weighted spacer, then a
 * box with a menu trigger and a menu. The menu's open state lives in one holder created on the
 * first pass. The trigger, the dismiss callback and the menu items all share that holder, and the
 * menu items also receive the unarchive, click, delete and archived values.
 */
fun ArchivedLabelItem(
    modifier: q_2,
    isArchived: Boolean,
    label: c3.Label,
    onUnarchive: () -> Unit,
    onDelete: () -> Unit,
    onClick: () -> Unit,
    composerIn: m_2,
    changed: Int,
) {
    val composer = composerIn as T.q_2
    composer.T(-1609725006)
    // Each parameter adds its higher bit when its composer check returns true and its lower bit
    // otherwise. The mask 0x12493 keeps only the six lower bits and bit 0. It equals 74898 only
    // when every parameter contributes its lower bit, either from a false check or from changed,
    // and bit 0 of changed is clear. Only then is skipping considered, and composer.x() must also
    // agree.
    if (((changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.g(isArchived)) 32 else 16) or
            (if (composer.h(label)) 256 else 128) or (if (composer.h(onUnarchive)) 2048 else 1024) or
            (if (composer.h(onDelete)) 16384 else 8192) or (if (composer.h(onClick)) 131072 else 65536))
            and 0x12493) == 74898 && composer.x()
    ) {
        composer.L()
    } else {
        val verticalAlignment = f0.b_2.p
        val rowModifier = androidx.compose.foundation.layout.b_2.j(
            androidx.compose.foundation.a_2.a(modifier, E2_2.b(composer).n, m0.O.a_3),
            4,
        )
        val rowMeasurePolicy = f0_2.b(x.l_2.a, verticalAlignment, composer, 48)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = f0.a_2.c(composer, rowModifier)
        val nodeConstructor = E0.j_2.b
        // Node setup runs in a fixed order: V(), then either l(nodeConstructor) or e0() depending
        // on composer.O, then the measure policy, locals, key hash and modifier setters. The box
        // below repeats the same sequence, so the two must stay in step.
        composer.V()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.e0()
        }
        val setMeasurePolicy = E0.j_2.f
        T.d_2.U(composer, setMeasurePolicy, rowMeasurePolicy)
        val setLocals = E0.j_2.e
        T.d_2.U(composer, setLocals, rowLocals)
        val setKeyHash = E0.j_2.g
        // The key hash is written only when composer.O is set or the stored value differs from
        // rowKeyHash, which avoids rewriting an unchanged hash.
        if (composer.O || composer.G() != rowKeyHash) {
            z1_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = E0.j_2.d
        T.d_2.U(composer, setModifier, rowMaterialized)
        val companion = n_2.a
        val iconModifier = androidx.compose.foundation.layout.b_2.j(companion, 8)
        p2_2.a(labelIconVector(), null, iconModifier, V3.LabelColors.z(label.b, composer, 0), composer, 432, 0)
        val textStyle = E2_2.c(composer).j
        q5_2.b(label.a, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534)
        x.b_2.a(composer, h0_2.a(companion, 1.0f))
        composer.R(-1018148895)
        // The first pass finds the empty marker T.l_2.a and stores a new false holder through b0.
        // Later passes get the stored holder back, so the menu's open flag survives recomposition.
        var expandedState = composer.G()
        val empty = T.l_2.a
        if (expandedState == empty) {
            expandedState = T.d_2.M(false, S_2.k)
            composer.b0(expandedState)
        }
        val expanded = expandedState as Y_2
        composer.p(false)
        val boxMeasurePolicy = x.p_2.e(f0.b_2.f, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = f0.a_2.c(composer, companion)
        composer.V()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.e0()
        }
        T.d_2.U(composer, setMeasurePolicy, boxMeasurePolicy)
        T.d_2.U(composer, setLocals, boxLocals)
        if (composer.O || composer.G() != boxKeyHash) {
            z1_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        T.d_2.U(composer, setModifier, boxMaterialized)
        composer.R(1385532829)
        var openMenu = composer.G()
        if (openMenu == empty) {
            // The open callback is created once and captures the same holder that the dismiss
            // callback and the menu items use. Both open and dismiss therefore act on one shared
            // flag.
            openMenu = o_2(2, expanded)
            composer.b0(openMenu)
        }
        composer.p(false)
        val labelName = label.a
        M2_2.i(
            openMenu as () -> Unit, null, false, null,
            b0.f_2.b(-2045061365, h3.LabelMenuIcon(labelName, 0), composer), composer, 196614, 30,
        )
        // The flag is read on each pass, so the menu's visibility follows the holder's current
        // value.
        val isExpanded = expanded.getValue() as Boolean
        composer.R(1385544286)
        var dismissMenu = composer.G()
        if (dismissMenu == empty) {
            dismissMenu = o_2(3, expanded)
            composer.b0(dismissMenu)
        }
        composer.p(false)
        y3.d_2.b(
            isExpanded,
            dismissMenu as () -> Unit,
            b0.f_2.b(-585593687, h3.LabelMenuItems(onUnarchive, onClick, isArchived, onDelete, expanded, labelName), composer),
            composer,
            432,
        )
        // These two closing calls pair with the box start and then the row start, in that nesting
        // order.
        composer.p(true)
        composer.p(true)
    }
    // The recompose lambda receives the original changed value, not the computed mask, so the next
    // call rebuilds its own bitmask.
    val scope = composer.r()
    if (scope != null) {
        scope.d = h3.ArchivedLabelItemRecompose(modifier, isArchived, label, onUnarchive, onDelete, onClick, changed)
    }
}

/**
 * Resolves the archive view model unless the caller's value is kept. It then filters the state's
 * labels down to those whose f flag is set and keeps a dialog flag and search text across passes.
 * These pieces are handed to a scaffold-style call that takes separate top-bar and body lambdas.
 * Both lambdas share one list state.
 */
fun ArchiveTopBar(
    onNavigateBack: () -> Unit,
    viewModelParam: ArchiveViewModel?,
    composerIn: m_2,
    changed: Int,
) {
    val composer = composerIn as T.q_2
    composer.T(1977371204)
    var viewModel: ArchiveViewModel? = viewModelParam
    // With 0x10 always ORed in, the masked value equals 18 only when bit 1 is present, from an
    // unchanged callback or from changed, and bit 0 of changed is clear.
    if (((((if (composer.h(onNavigateBack)) 4 else 2) or changed or 0x10) and 0x13) == 18) && composer.x()) {
        composer.L()
    } else {
        composer.N()
        // The parameter is kept only when bit 0 of changed is set and composer.w() is false. In
        // every other case it is replaced by the instance resolved below, even if the caller
        // passed one.
        if ((changed and 1) != 0 && !composer.w()) {
            composer.L()
        } else {
            composer.S(-1614864554)
            // Resolution needs a store owner from the composition; without one this throws
            // IllegalStateException with the message shown.
            val owner = L1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = j6.d_2.y(owner)
            val resolutionScope = l6.a_2.a(composer)
            val resolved = x_2.L(ArchiveViewModel::class, owner.f(), extras, resolutionScope)
            composer.p(false)
            viewModel = resolved as ArchiveViewModel
        }
        composer.q()
        val uiState = x_2.x(viewModel!!.e, composer)
        val state = uiState.getValue() as i3.ArchiveUiState
        // Only labels whose f is true are kept, in source order. For example, labels with f values
        // true, false, true yield the first and third label.
        val archivedTasks = ArrayList<Any?>()
        for (item in state.c) {
            if ((item as c3.Label).f) {
                archivedTasks.add(item)
            }
        }
        composer.R(-1005935406)
        var dialogState = composer.G()
        val empty = T.l_2.a
        val policy = S_2.k
        if (dialogState == empty) {
            dialogState = T.d_2.M(false, policy)
            composer.b0(dialogState)
        }
        val dialogVisible = dialogState as Y_2
        // The dialog flag starts false and the search text starts empty. Both holders are created
        // once, on the pass that finds the empty marker.
        var textState = D3.c_2.f(composer, false, -1005933489)
        if (textState == empty) {
            textState = T.d_2.M("", policy)
            composer.b0(textState)
        }
        val searchText = textState as Y_2
        composer.p(false)
        // The same list state is passed to both the top-bar content and the list content, so the
        // two see one scroll position.
        val listState = y_2.a(0, composer, 0, 3)
        O3_2.a(
            null,
            b0.f_2.b(1425706752, h3.ArchiveTopBarContent(onNavigateBack, listState, 0), composer),
            null, null, null, 0, 0L, 0L, null,
            b0.f_2.b(
                -243845035,
                h3.ArchiveContent(listState, archivedTasks, uiState, onNavigateBack, viewModel, searchText, dialogVisible),
                composer,
            ),
            composer,
            805306416,
            509,
        )
    }
    val scope = composer.r()
    if (scope != null) {
        // Stores a lambda from A4.c_2 that carries changed, the callback and the resolved view
        // model for the next recomposition.
        scope.d = A4.c_2(changed, 3, onNavigateBack, viewModel)
    }
}

/**
 * Collects two flows from the view model, a screen state and a timer state, and returns early when
 * the screen state's a flag is set. Otherwise it wires four swipe actions into a gesture handler,
 * derives the allowed swipe directions from the current profile, and picks an animated background.
 * It then shows the timer content with enter and exit transitions, followed by up to three dialogs
 * driven by local flags.
 */
fun TimerSurface(
    timerView: N1.F_2,
    onSurfaceClick: () -> Unit,
    isDark: Boolean,
    viewModel: TimerViewModel,
    composerIn: m_2,
    changed: Int,
) {
    val composer = composerIn as T.q_2
    composer.T(1029270229)
    val dirty = changed or (if (composer.h(timerView)) 4 else 2) or (if (composer.h(onSurfaceClick)) 32 else 16) or
        (if (composer.g(isDark)) 256 else 128) or (if (composer.h(viewModel)) 2048 else 1024)
    // 0x493 keeps the lower bit of each of the four parameter slots plus bit 0. Equality with 1170
    // means all four contributed their lower bit and bit 0 of changed is clear.
    if ((dirty and 0x493) == 1170 && composer.x()) {
        composer.L()
    } else {
        val timerStateHolder = x_2.v(viewModel.h, j3.TimerScreenState(), composer, 0)
        // When the screen state's a flag is set, nothing else is emitted. A recompose lambda
        // marked 0 is stored and the function returns at once.
        if ((timerStateHolder.getValue() as j3.TimerScreenState).a) {
            val scope = composer.r()
            if (scope != null) {
                scope.d = TimerSurfaceRecompose(timerView, onSurfaceClick, isDark, viewModel, changed, 0)
                return
            }
            return
        }
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val cachedScope = composer.G()
        val empty = T.l_2.a
        val emptyContext = EmptyCoroutineContext
        // The scope object is cached in the composer slot on first use; later passes read the same
        // object and take its f.
        val coroutineScope = ((if (cachedScope == empty) {
            z1_2.j(T.d_2.z(emptyContext, composer), composer)
        } else {
            cachedScope
        }) as T.x_2).f
        // Shifting right by 9 and masking with 0xe moves the view model's slot, bits 10 to 12,
        // into bits 1 to 3. That position matches the view model being the callee's first
        // argument.
        y2.f_2.e(viewModel, composer, (dirty shr 9) and 0xe)
        composer.R(-2016354142)
        val startChanged = composer.h(viewModel)
        var onStart = composer.G()
        if (startChanged || onStart == empty) {
            onStart = j3.F_2(viewModel, 0)
            composer.b0(onStart)
        }
        composer.p(false)
        // onStart is rebuilt whenever the view-model check fires, so it always captures the
        // current instance.
        q2.q_2.j(null, onStart as (Any?) -> Unit, composer, 6)
        // Until the flow emits, the timer reads as this default: value 0, with no profile or
        // label.
        val timerState = x_2.v(viewModel.f, TimerUiState(0L, null, 0, null, 4095), composer, 0)
        val holderData = (timerStateHolder.getValue() as j3.TimerScreenState).b
        val labelData = (timerState.getValue() as TimerUiState).b
        val configuration = composer.k(AndroidCompositionLocals_androidKt.a) as Configuration
        val hapticFeedback = composer.k(w0_2.j) as u0.a_2
        // The gesture config is derived from the current Configuration on every pass, so rotation
        // or a size change produces a new config. A new config then forces a new swipe handler
        // below.
        val gestureConfig = k3.GestureConfig(q2.q_2.I(configuration), 6, q2.q_2.M(configuration))
        composer.R(-2016335357)
        // Left and right swipes are both bound to skip, top to addOneMinute and bottom to
        // resetTimer. Each binding is rebuilt when the view-model check fires.
        val leftChanged = composer.h(viewModel)
        var leftAction = composer.G()
        if (leftChanged || leftAction == empty) {
            leftAction = F0.p_2(0, viewModel, TimerViewModel::class.java, "skip", "skip()V", 0, 13)
            composer.b0(leftAction)
        }
        composer.p(false)
        val onLeft = leftAction as () -> Unit
        composer.R(-2016334293)
        val topChanged = composer.h(viewModel)
        var topAction = composer.G()
        if (topChanged || topAction == empty) {
            topAction = F0.p_2(0, viewModel, TimerViewModel::class.java, "addOneMinute", "addOneMinute()V", 0, 14)
            composer.b0(topAction)
        }
        composer.p(false)
        val onTop = topAction as () -> Unit
        composer.R(-2016332925)
        val rightChanged = composer.h(viewModel)
        var rightAction = composer.G()
        if (rightChanged || rightAction == empty) {
            rightAction = F0.p_2(0, viewModel, TimerViewModel::class.java, "skip", "skip()V", 0, 15)
            composer.b0(rightAction)
        }
        composer.p(false)
        val onRight = rightAction as () -> Unit
        composer.R(-2016331767)
        val bottomChanged = composer.h(viewModel)
        var bottomAction = composer.G()
        if (bottomChanged || bottomAction == empty) {
            bottomAction = T2.C_2(
                0, viewModel, TimerViewModel::class.java, "resetTimer",
                "resetTimer(ZLcom/example/focusapp/bl/FinishActionType;)V", 0, 7,
            )
            composer.b0(bottomAction)
        }
        val onBottom = bottomAction as () -> Unit
        composer.p(false)
        composer.R(-349421463)
        val density = composer.k(w0_2.f) as Density
        val cachedGestureScope = composer.G()
        val gestureScope = ((if (cachedGestureScope == empty) {
            z1_2.j(T.d_2.z(emptyContext, composer), composer)
        } else {
            cachedGestureScope
        }) as T.x_2).f
        composer.R(-523498275)
        // The handler is rebuilt when density, gesture config or gesture scope change. A rebuild
        // starts it again from direction SwipeDirection.l, with the four actions captured above.
        val handlerChanged = composer.f(density) or composer.f(gestureConfig) or composer.f(gestureScope)
        var handlerState = composer.G()
        if (handlerChanged || handlerState == empty) {
            handlerState = k3.SwipeHandler(k3.SwipeDirection.l, gestureConfig, SwipeActions(onLeft, onTop, onRight, onBottom), density, gestureScope)
            composer.b0(handlerState)
        }
        val gestureHandler = handlerState as k3.SwipeHandler
        composer.p(false)
        composer.p(false)
        val currentTimer = timerState.getValue() as TimerUiState
        val valueIsZero = currentTimer.l == 0L
        val profile = currentTimer.b.b
        val primaryEnabled = profile.a
        val bothDisabled = !primaryEnabled && !profile.c
        // Reads as (primary off AND value zero AND J(f)) OR both off. For example, with a false, c
        // true, value 0 and J true, the list becomes TOP, RIGHT, LEFT. With a true, only TOP is
        // skipped, and the side options need both flags off, which cannot hold, so the list stays
        // empty.
        val showSideOptions = !primaryEnabled && valueIsZero && y2.f_2.J(currentTimer.f) || bothDisabled
        val options = createListBuilder()
        if (!primaryEnabled) {
            options.add(k3.SwipeDirection.TOP)
        }
        if (showSideOptions) {
            options.add(k3.SwipeDirection.RIGHT)
            options.add(k3.SwipeDirection.LEFT)
        }
        val builtOptions = finishList(options)
        // Written on every pass, so the handler always holds the directions derived from the
        // latest timer state.
        gestureHandler.e.setValue(builtOptions)
        composer.R(-2016326705)
        val companion = n_2.a
        composer.R(1358603827)
        // gestureHandler is checked twice because it is passed twice to SwipeGestureBlock.
        val gestureChanged = composer.f(gestureHandler) or composer.h(hapticFeedback) or
            composer.f(timerState) or composer.f(gestureHandler)
        var gestureBlock = composer.G()
        if (gestureChanged || gestureBlock == empty) {
            gestureBlock = SwipeGestureBlock(gestureHandler, hapticFeedback, gestureHandler, timerState, null)
            composer.b0(gestureBlock)
        }
        composer.p(false)
        val gestureModifier = u_2.a(companion, gestureHandler, gestureBlock as suspend (Any?) -> Unit)
        // The progress holder starts at 0.0 and is created once. It is then passed with the screen
        // state's e, the timer's o and a configuration value to j6.a_2.f.
        var progressState = D3.c_2.f(composer, false, -2016296433)
        if (progressState == empty) {
            progressState = r.e_2.a(0.0f)
            composer.b0(progressState)
        }
        val progress = progressState as r.d_2
        composer.p(false)
        j6.a_2.f(
            (timerStateHolder.getValue() as j3.TimerScreenState).e,
            (timerState.getValue() as TimerUiState).o,
            q2.q_2.I(configuration),
            progress,
            composer,
            4096,
        )
        composer.R(-2016287219)
        // The fixed color m0.x_2.b is used only when DarkTheme.a agrees, the screen state's g is
        // set and the timer's o is set. Otherwise the theme's p color is used. The result then
        // goes through M.a.
        val backgroundColor = if (DarkTheme.a((timerStateHolder.getValue() as j3.TimerScreenState).c, q2.q_2.N(composer)) &&
            (timerStateHolder.getValue() as j3.TimerScreenState).g &&
            (timerState.getValue() as TimerUiState).o
        ) {
            m0.x_2.b
        } else {
            (composer.k(F0_2.a) as D0_2).p
        }
        composer.p(false)
        val animatedColor = M.a(backgroundColor, null, composer, 384, 10)
        val flags = arrayOfNulls<Boolean>(3)
        val checks = T2.c_2.F(composer)
        flags[0] = checks.a
        flags[1] = checks.b
        flags[2] = checks.c
        val flagList = listOf(*flags)
        // Counts the true entries among checks a, b and c. For example, true, false, true gives 2.
        val enabledCount = flagList.count { it as Boolean }
        composer.R(-2016273605)
        val cachedSource = composer.G()
        val interactionSource = (if (cachedSource == empty) z1_2.s(composer) else cachedSource) as w.j_2
        composer.p(false)
        composer.R(-2016270771)
        var firstInit = composer.G()
        if (firstInit == empty) {
            firstInit = A4.d_2(22)
            composer.b0(firstInit)
        }
        composer.p(false)
        // Each dialog flag is built by T2.c_2.V from its own init lambda, and each lambda is
        // created only once.
        val firstDialog = T2.c_2.V(arrayOf<Any?>(), null, firstInit as () -> Unit, composer, 3072, 6) as Y_2
        composer.R(-2016268339)
        var secondInit = composer.G()
        if (secondInit == empty) {
            secondInit = A4.d_2(23)
            composer.b0(secondInit)
        }
        composer.p(false)
        val secondDialog = T2.c_2.V(arrayOf<Any?>(), null, secondInit as () -> Unit, composer, 3072, 6) as Y_2
        val contentFlag = (timerStateHolder.getValue() as j3.TimerScreenState).k
        val visible = (timerState.getValue() as TimerUiState).a
        val enter = q.A_2.d(null, 3)
        val exit = q.A_2.e(null, 3)
        // The content lambda captures both dialog flags, so the content can raise a dialog that
        // the blocks below then show.
        val content = TimerContent(
            interactionSource, onSurfaceClick, animatedColor, contentFlag, viewModel, configuration, progress,
            gestureHandler, gestureModifier, holderData, labelData, hapticFeedback, checks, coroutineScope, context,
            timerView, enabledCount, isDark, firstDialog, secondDialog, timerState, timerStateHolder, 1,
        )
        // Visibility follows the timer's a field, with enter and exit transitions built from
        // q.A_2.
        androidx.compose.animation.a_2.c(
            visible, null, enter, exit, null, b0.f_2.b(-2066904835, content, composer), composer, 200064, 18,
        )
        composer.R(-2016109251)
        if (firstDialog.getValue() as Boolean) {
            val dialogFlag = !(timerStateHolder.getValue() as j3.TimerScreenState).m
            composer.R(-2016106893)
            val firstChanged = composer.f(firstDialog)
            var dismissFirst = composer.G()
            if (firstChanged || dismissFirst == empty) {
                dismissFirst = o_2(10, firstDialog)
                composer.b0(dismissFirst)
            }
            composer.p(false)
            // dirty and 0xe passes on the timerView slot, which is the callee's first argument as
            // well.
            c5.a_2.e(timerView, dismissFirst as () -> Unit, enabledCount, dialogFlag, composer, dirty and 0xe)
        }
        composer.p(false)
        val finished = (timerState.getValue() as TimerUiState).q
        composer.R(-2016098739)
        // The local flag is rebuilt from the timer's q whenever the check on finished fires. A
        // dismissal made through the lambda built with o_2(8, showFinished) therefore lasts only
        // until that check next fires.
        val finishedChanged = composer.g(finished)
        var finishedState = composer.G()
        if (finishedChanged || finishedState == empty) {
            finishedState = T.d_2.M((timerState.getValue() as TimerUiState).q, S_2.k)
            composer.b0(finishedState)
        }
        val showFinished = finishedState as Y_2
        composer.p(false)
        composer.R(-2016094892)
        if (showFinished.getValue() as Boolean) {
            val timerValue = timerState.getValue() as TimerUiState
            composer.R(-2016069055)
            val notesChanged = composer.h(viewModel)
            var updateNotes = composer.G()
            if (notesChanged || updateNotes == empty) {
                updateNotes = E0_2(
                    1, viewModel, TimerViewModel::class.java, "updateNotesForLastCompletedSession",
                    "updateNotesForLastCompletedSession(Ljava/lang/String;)V", 0, 15,
                )
                composer.b0(updateNotes)
            }
            composer.p(false)
            composer.R(-2016089455)
            val confirmChanged = composer.h(viewModel) or composer.h(context) or composer.f(timerState)
            var onConfirm = composer.G()
            if (confirmChanged || onConfirm == empty) {
                onConfirm = Z2.F_2(viewModel, context, timerState, 2)
                composer.b0(onConfirm)
            }
            composer.p(false)
            composer.R(-2016078585)
            val secondaryChanged = composer.h(viewModel)
            var onSecondary = composer.G()
            if (secondaryChanged || onSecondary == empty) {
                onSecondary = j3.F_2(viewModel, 1)
                composer.b0(onSecondary)
            }
            composer.p(false)
            val onNotes = updateNotes as (Any?) -> Unit
            composer.R(-2016091624)
            val finishedDialogChanged = composer.f(showFinished)
            var dismissFinished = composer.G()
            if (finishedDialogChanged || dismissFinished == empty) {
                dismissFinished = o_2(8, showFinished)
                composer.b0(dismissFinished)
            }
            composer.p(false)
            x_2.g(
                null, timerValue, onConfirm as (Any?) -> Unit, onSecondary as (Any?) -> Unit, onNotes,
                dismissFinished as () -> Unit, composer, 0,
            )
        }
        composer.p(false)
        if (secondDialog.getValue() as Boolean) {
            // The label name for the second dialog is read from the timer state's nested b.a.a on
            // each pass.
            val labelName = (timerState.getValue() as TimerUiState).b.a.a
            composer.R(-2016048028)
            val navChanged = composer.h(timerView) or composer.f(secondDialog)
            var onNavigate = composer.G()
            if (navChanged || onNavigate == empty) {
                onNavigate = K5.g_2(7, timerView, secondDialog)
                composer.b0(onNavigate)
            }
            composer.p(false)
            composer.R(-2016043116)
            val editChanged = composer.h(timerView) or composer.f(timerState) or composer.f(secondDialog)
            var onEdit = composer.G()
            if (editChanged || onEdit == empty) {
                onEdit = h3.c_2(4, timerView, timerState, secondDialog, false)
                composer.b0(onEdit)
            }
            composer.p(false)
            composer.R(-2016061803)
            val dismissChanged = composer.f(secondDialog)
            var dismissSecond = composer.G()
            if (dismissChanged || dismissSecond == empty) {
                dismissSecond = o_2(9, secondDialog)
                composer.b0(dismissSecond)
            }
            composer.p(false)
            composer.R(-2016059614)
            // The select callback captures labelData, the view model and the dialog flag, and is
            // rebuilt when any of the three checks fires.
            val selectChanged = composer.h(labelData) or composer.h(viewModel) or composer.f(secondDialog)
            var onSelect = composer.G()
            if (selectChanged || onSelect == empty) {
                onSelect = Z2.F_2(labelData, viewModel, secondDialog, 1)
                composer.b0(onSelect)
            }
            composer.p(false)
            j6.d_2.j(
                null, labelName, onNavigate as () -> Unit, onEdit as () -> Unit, dismissSecond as () -> Unit,
                onSelect as (Any?) -> Unit, composer, 0,
            )
        }
    }
    val scope = composer.r()
    if (scope != null) {
        // Same lambda as the early return, but marked 1, so the two exit paths stay
        // distinguishable.
        scope.d = TimerSurfaceRecompose(timerView, onSurfaceClick, isDark, viewModel, changed, 1)
    }
}

/**
 * Wraps a paragraph built from text, style, the font resolver and density, passing two empty
 * lists. frameSet becomes the wrapper's second argument and constraints its last.
 */
fun createTextLayout(
    text: String,
    style: K_2,
    constraints: Long,
    density: Density,
    fontFamilyResolver: S0.h_2,
    frameSet: Int,
    maxLines: Int,
): N0.a_2 {
    val empty = emptyList<Nothing>()
    return N0.a_2(V0.d_2(text, style, empty, empty, fontFamilyResolver, density), frameSet, false, constraints)
}

/**
 * Packs two 32-bit float bit patterns into one Long: first goes in the high 32 bits, second in the low 32
 * bits. The mask on second stops sign extension of a negative bit pattern from overwriting the high
 * half. For example, packFloats(1.0f, 2.0f) gives 0x3F80000040000000.
 */
fun packFloats(
    first: Float,
    second: Float,
): Long = (second.toRawBits().toLong() and 0xFFFFFFFFL) or (first.toRawBits().toLong() shl 32)

/**
 * Derives an observer and a position from the manager for the chosen handle, plus whether the
 * selection is collapsed. It then emits the handle with an input modifier built from the observer.
 */
fun SelectionHandle(
    isStartHandle: Boolean,
    direction: Y0.h_2,
    manager: J.O,
    composerIn: m_2,
    changed: Int,
) {
    val composer = composerIn as T.q_2
    composer.T(-1344558920)
    // A parameter's bits are added only when its slot in changed is zero. A slot the caller
    // already filled is passed through untouched.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.g(isStartHandle)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(direction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(manager)) 256 else 128)
    }
    // 0x93 keeps the lower bit of each of the three slots plus bit 0. 146 means all three carried
    // their lower bit.
    if ((dirty and 0x93) == 146 && composer.x()) {
        composer.L()
    } else {
        // A value of 4 in the first slot marks isStartHandle as changed. The observer and the
        // position are rebuilt in that case, as they are when their manager check fires.
        val isStartHandleChanged = (dirty and 0xe) == 4
        val observerChanged = isStartHandleChanged or composer.f(manager)
        var observerState = composer.G()
        val empty = T.l_2.a
        if (observerChanged || observerState == empty) {
            observerState = J.N(manager, isStartHandle)
            composer.b0(observerState)
        }
        val observer = observerState as F.w0_2
        val positionChanged = composer.h(manager) or isStartHandleChanged
        var positionState = composer.G()
        if (positionChanged || positionState == empty) {
            positionState = J.P_2(manager, isStartHandle)
            composer.b0(positionState)
        }
        val position = positionState as J.l_2
        val collapsed = J_2.f(manager.j().b)
        val companion = n_2.a
        val observerKeyChanged = composer.h(observer)
        var pointerBlock = composer.G()
        if (observerKeyChanged || pointerBlock == empty) {
            pointerBlock = Q_2(observer, null)
            composer.b0(pointerBlock)
        }
        // Shifting left by three moves the isStartHandle and direction slots, bits 1 to 6, to bits
        // 4 to 9. That matches their second and third places after position.
        y2.f_2.g(
            position, isStartHandle, direction, collapsed, 0L,
            u_2.a(companion, observer, pointerBlock as suspend (Any?) -> Unit), composer, (dirty shl 3) and 0x3f0,
        )
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = J.f_2(isStartHandle, direction, manager, changed)
    }
}

/**
 * Creates the view and registers three providers on its v in order. The first one is built around
 * v itself.
 */
fun createNavController(context: Context): N1.F_2 {
    val view = N1.F_2(context)
    val provider = view.v
    provider.a(O1.g_2(provider))
    view.v.a(O1.i())
    view.v.a(O1.o_2())
    return view
}

/**
 * Builds a copy two slots longer, with first and second at index and index + 1. For example, [A,
 * B, C] at index 1 becomes [A, X, Y, B, C]. index must lie in 0..size, or copyInto throws.
 */
fun insertIntoArray(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size + 2)
    array.copyInto(result, 0, 0, index)
    array.copyInto(result, index + 2, index, array.size)
    result[index] = first
    result[index + 1] = second
    return result
}

/**
 * For a pattern [200, 100, 200] the torch is on 200 ms, off 100 ms, on 200 ms, then switched off.
 * An element that is not a Number throws ClassCastException before any wait.
 */
suspend fun setTorchPattern(cameraManager: CameraManager, pattern: List<*>, id: String) {
    try {
        // Even positions switch the torch on, odd positions switch it off.
        pattern.forEachIndexed { index, item ->
            val duration = (item as Number).toLong()
            if (index % 2 == 0) {
                cameraManager.setTorchMode(id, true)
            } else {
                cameraManager.setTorchMode(id, false)
            }
            delay(duration)
        }
    } finally {
        // Runs after every pattern, so the torch ends up off even when the pattern has an odd length
        // and its last step turned the torch on, or a wait was cancelled or a torch call threw.
        cameraManager.setTorchMode(id, false)
    }
}

/**
 * Inverse of insertIntoArray: drops the two entries at index and index + 1. For example, [A, X, Y,
 * B, C] at 1 gives [A, B, C]. An array with fewer than two entries makes the size negative and
 * throws NegativeArraySizeException.
 */
fun removeFromArray(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size - 2)
    array.copyInto(result, 0, 0, index)
    array.copyInto(result, index, index + 2, array.size)
    return result
}

/**
 * Written in continuation-passing form: the caller supplies the continuation, which is passed with
 * the event to SnackbarBus.a's b. The event pairs one string resource as its text with an action
 * titled by another, whose handler is an ErrorEmailAction for context.
 */
fun sendErrorReport(context: Context, continuation: Continuation<Any?>): Any? {
    val snackbarBus = SnackbarBus.a
    val errorData = context.getString(NPFog.d(2135220619))
    val title = context.getString(NPFog.d(2135220616))
    val errorEmail = j3.ErrorEmailAction(context, null)
    val action = SnackbarAction(title, errorEmail)
    val event = SnackbarEvent(errorData, action)
    val result = snackbarBus.b(continuation, event)
    val suspended = COROUTINE_SUSPENDED
    // The suspend marker is passed through unchanged so the caller can suspend. Any other result
    // completes with Unit.
    return if (result == suspended) result else Unit
}

/**
 * atStartOfDay with a zone returns the first valid instant of the day, which is later than
 * midnight when a daylight-saving gap covers it.
 */
fun D5.y_2.startOfDayInstant(
    timeZone: G_2,
): D5.v_2 = D5.v_2(f.atStartOfDay(timeZone.a).toInstant())

/**
 * Calls j() and sets h. A non-empty builder is returned itself; an empty one is replaced by the
 * shared R4.b_2.i, so callers must not assume they get back the object they passed.
 */
fun finishList(options: R4.b_2): R4.b_2 {
    options.j()
    options.h = true
    if (options.g > 0) {
        return options
    }
    return R4.b_2.i
}

fun checkpointDatabase(database: TimerDao) {
    // SQLite's FULL checkpoint copies the write-ahead log into the main database file and waits
    // for writers to finish. The driver's a() and b() run before the statement, and the numeric
    // result is converted to Int and then dropped.
    val statement = V1.J_2("PRAGMA wal_checkpoint(FULL)", E4.m_2(9))
    val block = app.tasks.DispatchTask(3, "PRAGMA wal_checkpoint(FULL)", statement)
    val driver = database.a
    driver.a()
    driver.b()
    (x_2.M(d2.c_2(block, null, driver)) as Number).toInt()
}

/**
 * Starts a builder with initial capacity 10; pass it to finishList once all items are added.
 */
fun createListBuilder(): R4.b_2 = R4.b_2(10)

/**
 * Returns true when current is other wrapped in one outer pair of parentheses that encloses the
 * whole string. "(a(b))" wrapping "a(b)" matches, but "(a)(b)" is rejected because the depth
 * returns to zero before the last character. The inner text is trimmed before the
 * comparison.
 */
fun matchesParenthesized(current: String, other: String?): Boolean {
    // Equal strings match at once, before any parenthesis check, so "a" matches "a".
    if (current == other) return true
    if (current.isEmpty()) return false

    var level = 0
    for ((index, char) in current.withIndex()) {
        // Anything not opening with '(' is rejected at the first character, so ")(" never reaches
        // the counting.
        if (index == 0 && char != '(') return false
        when (char) {
            '(' -> level++
            ')' -> level--
        }
        // The depth may only reach zero at the last character. Otherwise the first pair closes
        // early, as in "(a)(b)".
        if (level == 0 && index != current.lastIndex) {
            return false
        }
    }

    if (level != 0) return false
    // "()" against "" passes: the depth ends at zero, the inner text is empty and trim leaves it
    // empty. "( x )" matches "x" because of the trim.
    return current.substring(1, current.length - 1).trim() == other
}

/**
 * Picks the first component of state.o() for a horizontal orientation and the second for every
 * other orientation.
 */
fun mainAxisOffset(state: O): Float {
    if (state.k().e == Z_2.Horizontal) {
        return l0.b_2.e(state.o())
    }
    return l0.b_2.f(state.o())
}

/**
 * Rejects an empty result with IllegalStateException carrying the message below; any non-empty
 * text is returned unchanged.
 */
fun F4.v_2.format(context: D4.g_2, value: Double, e: E4.e_2): CharSequence {
    val formatted = a(context, value)
    check(formatted.isNotEmpty()) {
        "`CartesianValueFormatter.format` returned an empty string. Use `HorizontalAxis.ItemPlacer` and " +
            "`VerticalAxis.ItemPlacer`, not empty strings, to control which x and y values are labeled."
    }
    return formatted
}

/**
 * For ["a", "b"], joinToString gives "\na,\nb\n". trimIndent removes the blank first and last
 * lines and gives "a,\nb", and "}," is appended. trimIndent also strips indentation common to all
 * elements. An empty collection gives " }".
 */
fun joinForDisplay(collection: Collection<*>): String {
    if (!collection.isEmpty()) {
        return collection.joinToString(",\n", "\n", "\n").trimIndent() + "},"
    }
    return " }"
}

/**
 * Combines the key that itemProvider gives for index with the placeables from b(index,
 * childConstraints) and the layout arguments into one B.n_2.
 */
fun d0_2.getAndMeasure(
    index: Int,
    childConstraints: Long,
    itemProvider: B_2,
    visualPageOffset: Long,
    orientation: Z_2,
    horizontalAlignment: f0.c_2,
    verticalAlignment: f0.h_2,
    layoutDirection: LayoutDirection,
    reverseLayout: Boolean,
    pageAvailableSize: Int,
): B.n_2 {
    val key = itemProvider.c(index)
    val placeables = b(index, childConstraints)
    return B.n_2(index, pageAvailableSize, placeables, visualPageOffset, key, orientation, horizontalAlignment, verticalAlignment, layoutDirection, reverseLayout)
}

/**
 * The cache key is keys followed by the rounded width and height. For keys ("bar", 3) on a 100.4
 * by 50.6 area the key is ["bar", 3, 100, 51]. A cached bitmap is cleared and reused; otherwise a
 * new one is created and stored under an identical key.
 */
fun D4.f_2.loadOrCreateBitmap(
    cacheKeyNamespace: Q3.f_2,
    vararg keys: Any?,
): Bitmap {
    val drawingContext = a
    val width = drawingContext.c.width().roundToInt()
    val height = drawingContext.c.height().roundToInt()
    val lookupKey = SpreadBuilder(3)
    lookupKey.addSpread(keys)
    lookupKey.add(width)
    lookupKey.add(height)
    val cache = drawingContext.b
    val cached = cache.a(cacheKeyNamespace, lookupKey.toArray(arrayOfNulls<Any>(lookupKey.size()))) as Bitmap?
    if (cached != null) {
        // Reused bitmaps keep their old pixels, so they are cleared to transparent before being
        // handed back.
        cached.eraseColor(Color.TRANSPARENT)
        return cached
    }
    // createBitmap throws IllegalArgumentException when the rounded width or height is zero or
    // less.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val storeKey = SpreadBuilder(3)
    storeKey.addSpread(keys)
    storeKey.add(width)
    storeKey.add(height)
    cache.b(cacheKeyNamespace, storeKey.toArray(arrayOfNulls<Any>(storeKey.size())), bitmap)
    return bitmap
}

/**
 * Halves each 32-bit float half of the packed size. For example, packFloats(100f, 40f) yields 50f
 * and 20f, which are passed to a.a_2.f.
 */
fun center(size: Long): Long {
    // Packed unspecified size
    if (size == 9205357640488583168L) {
        throw IllegalStateException("Size is unspecified")
    }
    return a.a_2.f(
        Float.fromBits((size shr 32).toInt()) / 2.0f,
        Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f,
    )
}

/**
 * Builds the 24 by 24 palette vector once: a background square, the palette outline, then four
 * dots, each with its own fill. The result is stored in paletteIcon.
 */
fun colorPaletteIconVector(): s0.f_2 {
    val cached = paletteIcon
    if (cached != null) {
        return cached
    }
    val size = 24.0f
    val builder = s0.e_2("ColorPalette", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
    val backgroundFill = X_2(m0.O.d(4278190080L))
    val background = ArrayList<Any>(32)
    background.add(s0.n_2(0.0f, 0.0f))
    background.add(t_2(24.0f))
    background.add(s0.z_2(24.0f))
    background.add(t_2(-24.0f))
    val close = s0.j_2.c
    background.add(close)
    // Paths are handed to s0.e_2.a in this order, background first and the dots last, and that
    // order is their order in the built vector.
    s0.e_2.a(builder, background, backgroundFill, 0.0f, 0.0f, 0.0f, 0, 4.0f)
    val paletteFill = X_2(m0.O.d(4280491808L))
    val palette = D3.c_2.d(19.54f, 5.08f)
    palette.i(10.61f, 10.61f, false, false, 11.91f, 2.0f)
    palette.o(0.0f)
    palette.j(10.0f, 10.0f, false, false, -0.05f, 20.0f)
    palette.o(0.0f)
    palette.j(2.58f, 2.58f, false, false, 2.53f, -1.89f)
    palette.j(2.52f, 2.52f, false, false, -0.57f, -2.28f)
    palette.j(0.5f, 0.5f, false, true, 0.37f, -0.83f)
    palette.o(1.65f)
    palette.i(6.15f, 6.15f, false, false, 22.0f, 11.33f)
    palette.i(8.48f, 8.48f, false, false, 19.54f, 5.08f)
    palette.k()
    palette.r(15.88f, 15.0f)
    palette.n(14.23f)
    palette.j(2.49f, 2.49f, false, false, -1.87f, 4.15f)
    palette.j(0.49f, 0.49f, false, true, 0.12f, 0.49f)
    palette.m(-0.05f, 0.21f, -0.28f, 0.34f, -0.59f, 0.36f)
    palette.j(8.0f, 8.0f, false, true, -7.82f, -9.11f)
    palette.i(8.1f, 8.1f, false, true, 11.92f, 4.0f)
    palette.n(12.0f)
    palette.j(8.47f, 8.47f, false, true, 6.1f, 2.48f)
    palette.i(6.5f, 6.5f, false, true, 20.0f, 11.25f)
    palette.i(4.17f, 4.17f, false, true, 15.88f, 15.0f)
    palette.k()
    s0.e_2.a(builder, palette.f, paletteFill, 1.0f, 1.0f, 0.0f, 0, 4.0f)
    val topDotFill = X_2(m0.O.d(4280491808L))
    val topDot = ArrayList<Any>(32)
    topDot.add(s0.n_2(12.0f, 6.5f))
    topDot.add(s0.v_2(-1.5f, 0.0f))
    topDot.add(r_2(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f))
    topDot.add(r_2(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f))
    s0.e_2.a(builder, topDot, topDotFill, 1.0f, 1.0f, 0.0f, 0, 4.0f)
    val rightDotFill = X_2(m0.O.d(4280491808L))
    val rightDot = ArrayList<Any>(32)
    rightDot.add(s0.n_2(15.25f, 7.2f))
    rightDot.add(r_2(1.5f, 1.5f, 0.0f, true, false, 2.05f, 0.55f))
    rightDot.add(s0.i(1.5f, 1.5f, 0.0f, false, false, 15.25f, 7.2f))
    rightDot.add(close)
    s0.e_2.a(builder, rightDot, rightDotFill, 1.0f, 1.0f, 0.0f, 0, 4.0f)
    val leftDotFill = X_2(m0.O.d(4280491808L))
    val leftDot = ArrayList<Any>(32)
    leftDot.add(s0.n_2(8.75f, 7.2f))
    leftDot.add(s0.i(1.5f, 1.5f, 0.0f, true, false, 9.3f, 9.25f))
    leftDot.add(s0.i(1.5f, 1.5f, 0.0f, false, false, 8.75f, 7.2f))
    leftDot.add(close)
    s0.e_2.a(builder, leftDot, leftDotFill, 1.0f, 1.0f, 0.0f, 0, 4.0f)
    val bottomDotFill = X_2(m0.O.d(4280491808L))
    val bottomDot = ArrayList<Any>(32)
    bottomDot.add(s0.n_2(6.16f, 11.26f))
    bottomDot.add(r_2(1.5f, 1.5f, 0.0f, true, false, 2.08f, 0.4f))
    bottomDot.add(s0.i(1.49f, 1.49f, 0.0f, false, false, 6.16f, 11.26f))
    bottomDot.add(close)
    s0.e_2.a(builder, bottomDot, bottomDotFill, 1.0f, 1.0f, 0.0f, 0, 4.0f)
    val icon = builder.b()
    paletteIcon = icon
    return icon
}

/**
 * Builds the label shape once as a single closed path on a 24 by 24 viewport and stores it in
 * labelIcon. Later calls skip the path building.
 */
fun labelIconVector(): s0.f_2 {
    val cached = labelIcon
    if (cached != null) {
        return cached
    }
    val builder = s0.e_2("AutoMirrored.Filled.Label", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val fillType = s0.G_2.a
    val fill = X_2(m0.x_2.b)
    val path = D3.c_2.d(17.63f, 5.84f)
    path.l(17.27f, 5.33f, 16.67f, 5.0f, 16.0f, 5.0f)
    path.p(5.0f, 5.01f)
    path.l(3.9f, 5.01f, 3.0f, 5.9f, 3.0f, 7.0f)
    path.v(10.0f)
    path.m(0.0f, 1.1f, 0.9f, 1.99f, 2.0f, 1.99f)
    path.p(16.0f, 19.0f)
    path.m(0.67f, 0.0f, 1.27f, -0.33f, 1.63f, -0.84f)
    path.p(22.0f, 12.0f)
    path.q(-4.37f, -6.16f)
    path.k()
    s0.e_2.a(builder, path.f, fill, 1.0f, 1.0f, 1.0f, 2, 1.0f)
    val icon = builder.b()
    labelIcon = icon
    return icon
}

/**
 * From Upside Down Cake on, the call is delegated to c.h_2.b. Older levels read through the
 * deprecated getParcelable and keep the value only if it is an instance of f.a_2.
 */
fun readParcelableCompat(type: String, bundle: Bundle): Any? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        return c.h_2.b(type, bundle)
    }
    val expected = f.a_2::class.java
    @Suppress("DEPRECATION")
    val parcelable = bundle.getParcelable<Parcelable>(type)
    // isInstance(null) is false, so a missing key and a value of another type both return null.
    if (expected.isInstance(parcelable)) {
        return parcelable
    }
    return null
}

/**
 * Reads four values from the styleable T1.a_2.a: ints at indices 0 and 10, each defaulting to 1,
 * and booleans at 9 and 11, each defaulting to false.
 */
fun getProperties(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): U1.b_2 {
    val result = U1.b_2()
    val themeAttrs = context.obtainStyledAttributes(attrs, T1.a_2.a, defStyleAttr, defStyleRes)
    result.a = themeAttrs.getInt(0, 1)
    result.b = themeAttrs.getInt(10, 1)
    result.c = themeAttrs.getBoolean(9, false)
    result.d = themeAttrs.getBoolean(11, false)
    // The typed array is recycled only after all four reads, since reading from a recycled array
    // throws.
    themeAttrs.recycle()
    return result
}
