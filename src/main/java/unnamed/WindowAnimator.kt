package unnamed

import android.animation.Animator
import android.view.View
import android.view.WindowManager

/**
 * Both methods return null unless overridden, so an implementation can supply only an enter or
 * only an exit animation.
 */
public interface WindowAnimator {
  /**
   * Creates an animator to run when the window appears.
   *
   * @param view the floating window view.
   * @param params current position and size of the floating window.
   * @param windowManager manage the floating window's appearance.
   * @param sidePattern side pattern for the floating window to stay.
   * @return an animator to run when the window appears, or `null`.
   */
  fun createEnterAnimator(
    view: View,
    params: WindowManager.LayoutParams,
    windowManager: WindowManager,
    sidePattern: SidePattern
  ): Animator? = null

  /**
   * Creates an animator to run when the window disappears.
   *
   * @param view the floating window view.
   * @param params current position and size of the floating window.
   * @param windowManager manage the floating window's appearance.
   * @param sidePattern side pattern for the floating window to stay.
   * @return an animator to run when the window disappears, or `null`.
   */
  fun createExitAnimator(
    view: View,
    params: WindowManager.LayoutParams,
    windowManager: WindowManager,
    sidePattern: SidePattern
  ): Animator? = null
}
