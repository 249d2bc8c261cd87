package app.util

/**
 * The image helper under the names its callers use; the one definition is [ImageUtil].
 */
typealias StatusSwitchMaps = ImageUtil

typealias ImageLoader = ImageUtil
