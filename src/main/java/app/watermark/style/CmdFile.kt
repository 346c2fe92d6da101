/*
 * Pairs a sendcmd file name with the name of the drawtext filter instance it addresses.
 */
package app.watermark.style

data class CmdFile(val filePath: String, val filterName: String)
