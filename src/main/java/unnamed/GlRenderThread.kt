/*
 * Runs a dedicated GL thread with its own Looper. It creates the EGL core, blocks until
 * surfaceTexture is assigned, binds a renderer to that texture, and replays any runnables queued
 * through post before installing its Handler. After that, post, requestDraw, setSurface and
 * release pass work to that Handler. release frees the EGL objects and quits the loop, so run then
 * clears handler.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.opengl.EGLContext
import android.os.Handler
import android.os.Looper
import android.view.Surface
import java.util.ArrayDeque
import java.util.Queue

class GlRenderThread(val sharedContext: EGLContext? = null) : Runnable {

    var listener: FrameListener? = null
    private var eglCore: EglCore? = null
    private var renderer: EglWindowRenderer? = null

    private var handler: Handler? = null

    var surfaceTexture: SurfaceTexture? = null
        set(value) {
            field = value
            // Wakes run(), which waits on lock until this becomes non-null.
            synchronized(lock) {
                lock.notify()
            }
        }
    private var taskQueue: Queue<Runnable> = ArrayDeque()

    private val lock = java.lang.Object()


    /**
     * Kept after lock and taskQueue so both exist before run() starts using them.
     */
    init {
        Thread(this, "GLRenderThread").start()
    }
    /**
     * Like setSurface and release, this is silently dropped while handler is null, whereas post
     * queues the work.
     */
    fun requestDraw() {
        handler?.post {
            drawFrame()
        }
    }

    private fun drawFrame() {
        renderer?.makeCurrent()
        listener?.onDrawFrame()
        renderer?.swapBuffers()
    }

    fun drawNow() {
        renderer?.makeCurrent()
    }

    fun post(runnable: Runnable){
        // Checking handler and queueing under the same lock as run()'s drain means each task is
        // either posted or replayed, never lost in between.
        synchronized(lock) {
            handler?.let {
                it.post(runnable)
            }?:also{
                taskQueue.add(runnable)
            }
        }
    }

    fun release() {
        handler?.post {
            releaseRenderer()
        }
    }

    private fun releaseRenderer() {
        renderer?.release()
        renderer = null
        eglCore?.release()
        eglCore = null

        handler?.looper?.quit()
    }

    fun setSurface(surface: Surface) {
        handler?.post {
            attachSurface(surface)
        }
    }

    private fun attachSurface(surface: Surface) {
        renderer?.release()
        renderer = EglWindowRenderer(
            eglCore!!,
            surface
        )
        renderer!!.makeCurrent()
    }

    override fun run() {
        Looper.prepare()
        eglCore = EglCore(
            sharedContext,
            1
        )
        synchronized(lock) {
            while (surfaceTexture == null) {
                lock.wait()
            }

        }
        renderer = EglWindowRenderer(
            eglCore!!,
            surfaceTexture!!
        )

        renderer!!.makeCurrent()

        synchronized(lock) {
            while (taskQueue.size > 0) {
                val task = taskQueue.poll()
                task?.run()
            }

            handler = Handler()
        }

        Looper.loop()

        handler = null
    }

    interface FrameListener{
        fun onDrawFrame()
    }

}
