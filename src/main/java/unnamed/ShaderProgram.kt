/*
 * Compiles a vertex and a fragment shader and links them into one GLES 2 program when constructed,
 * then exposes the program handle for use, attribute feeding and uniform setting. Construction
 * throws a RuntimeException carrying the GL info log if compiling or linking fails. Every call
 * goes to the current GL context, so the object is built, used and released on the thread that
 * holds that context.
 */
package unnamed

import android.opengl.GLES20
import java.nio.FloatBuffer

/** A linked GLES 2 program built from vertex and fragment shader sources. */
class ShaderProgram(vertexSource: String, fragmentSource: String) {
    /**
     * Zero after release or a failed link; glUseProgram(0) then unbinds rather than selecting a
     * program.
     */
    private var program: Int = 0

    init {
        val vertex = compile(GLES20.GL_VERTEX_SHADER, vertexSource)
        val fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource)
        program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, vertex)
        GLES20.glAttachShader(program, fragment)
        GLES20.glLinkProgram(program)
        val status = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
        // Attached shaders are only flagged for deletion here; GL frees them when the program
        // itself is deleted.
        GLES20.glDeleteShader(vertex)
        GLES20.glDeleteShader(fragment)
        if (status[0] != GLES20.GL_TRUE) {
            val log = GLES20.glGetProgramInfoLog(program)
            GLES20.glDeleteProgram(program)
            program = 0
            throw RuntimeException("could not link program: $log")
        }
    }

    private fun compile(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        // GL_FALSE is 0, so any non-zero status counts as compiled.
        if (status[0] == 0) {
            val log = GLES20.glGetShaderInfoLog(shader)
            GLES20.glDeleteShader(shader)
            throw RuntimeException("could not compile shader $type: $log")
        }
        return shader
    }

    fun use() {
        GLES20.glUseProgram(program)
    }

    /** Feeds [buffer] to the attribute [name], [size] floats per vertex. */
    fun setVertexAttribute(name: String, size: Int, buffer: FloatBuffer) {
        val location = GLES20.glGetAttribLocation(program, name)
        GLES20.glEnableVertexAttribArray(location)
        // Stride 0 means tightly packed, and GL reads from the buffer's current position.
        GLES20.glVertexAttribPointer(location, size, GLES20.GL_FLOAT, false, 0, buffer)
    }

    fun getUniformLocation(name: String): Int = GLES20.glGetUniformLocation(program, name)

    fun getAttribLocation(name: String): Int = GLES20.glGetAttribLocation(program, name)

    fun useProgram() = use()

    fun unuse() {
        GLES20.glUseProgram(0)
    }

    fun setAttribute(name: String, size: Int, buffer: FloatBuffer) = setVertexAttribute(name, size, buffer)

    fun setAttributePointer(name: String, size: Int, buffer: FloatBuffer) = setVertexAttribute(name, size, buffer)

    fun setInt(name: String, value: Int) {
        // Uniform setters act on the program currently in use, so call use first; a name missing
        // from the program gives location -1, and GL ignores the write.
        GLES20.glUniform1i(getUniformLocation(name), value)
    }

    fun setFloat(name: String, value: Float) {
        GLES20.glUniform1f(getUniformLocation(name), value)
    }

    fun setFloatArray(name: String, values: FloatArray) {
        // The count is values.size, so an array uniform receives every float, starting at index 0.
        GLES20.glUniform1fv(getUniformLocation(name), values.size, values, 0)
    }

    fun setVec3(name: String, value: FloatArray) {
        GLES20.glUniform3fv(getUniformLocation(name), 1, value, 0)
    }

    fun setVec4(name: String, value: FloatArray) {
        GLES20.glUniform4fv(getUniformLocation(name), 1, value, 0)
    }

    fun setUniformInt(name: String, value: Int) = setInt(name, value)

    fun setUniformFloatArray(name: String, values: FloatArray) = setFloatArray(name, values)

    fun setUniformVec3(name: String, value: FloatArray) = setVec3(name, value)

    fun release() {
        // The check makes a second release call do nothing.
        if (program != 0) GLES20.glDeleteProgram(program)
        program = 0
    }
}
