// Stand-in for Play Core in-app updates' install state (its obfuscated impl zza) and listener: a plain state holder.
package com.google.android.play.core.install

data class zza(
    val status: Int,
    val bytesDownloaded: Long,
    val totalBytesToDownload: Long,
    val errorCode: Int,
    val packageName: String?,
)

fun interface InstallStateUpdatedListener {
    fun onStateUpdate(state: zza)
}
