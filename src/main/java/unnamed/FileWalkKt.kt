/*
 * Extension functions that build a FileTreeWalk over a File; bottomUp and topDown only fix the
 * direction that walk passes on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.File

/**
 * With no argument the walk runs top-down.
 */
public fun File.walk(direction: FileWalkDirection = FileWalkDirection.TOP_DOWN): FileTreeWalk =
        FileTreeWalk(this, direction)

public fun File.bottomUp(): FileTreeWalk = walk(FileWalkDirection.BOTTOM_UP)

public fun File.topDown(): FileTreeWalk = walk(FileWalkDirection.TOP_DOWN)
