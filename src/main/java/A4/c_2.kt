package A4

/** Recompose blocks of the screens, by kind: 3 = the archive screen (back action, view model). */
class c_2(val changed: Int, kind: Int, val a: Any?, val b: Any?) : (T.m_2, Int) -> Unit {
    /**
     * The force argument is not read; bit 0 is set on changed, as in every recompose block here.
     */
    override fun invoke(composer: T.m_2, force: Int) =
        app.ui.ArchiveTopBar(a as () -> Unit, b as app.archive.ArchiveViewModel?, composer, changed or 1)
}
