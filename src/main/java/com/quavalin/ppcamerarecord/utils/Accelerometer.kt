/*
 * Keeps the latest of four orientation codes from accelerometer x and y; start registers one
 * listener whose sensor thread writes a volatile field that any thread reads through getDirection,
 * and stop unregisters it.
 */
package com.quavalin.ppcamerarecord.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * How the device is held, from the accelerometer: 0 upright, 1 turned left (landscape), 2 upside
 * down, 3 turned right. Until [start] it reads 0.
 */
object Accelerometer {
    @Volatile
    private var direction = 0
    private var sensorManager: SensorManager? = null

    private val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val x = event.values[0]
            val y = event.values[1]
            // The axis with the larger magnitude wins and a tie goes to y: x=7, y=2 gives 1; x=1,
            // y=-9 gives 2.
            direction = if (Math.abs(x) > Math.abs(y)) {
                if (x > 0) 1 else 3
            } else {
                if (y > 0) 0 else 2
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    @JvmStatic
    fun start(context: Context) {
        // Repeated start calls register nothing until stop clears the manager.
        if (sensorManager != null) return
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager? ?: return
        val sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager = manager
        manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    @JvmStatic
    fun stop() {
        sensorManager?.unregisterListener(listener)
        // Direction keeps its last value after stop instead of going back to 0.
        sensorManager = null
    }

    @JvmStatic
    fun getDirection(): Int = direction
}
