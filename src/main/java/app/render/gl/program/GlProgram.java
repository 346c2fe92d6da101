package app.render.gl.program;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;

import app.render.gl.FilterChain;

/**
 * A shader program drawing a texture over a full-screen quad. Each vertex of the 4-vertex strip
 * is five floats: the position, then the texture coordinate at byte 12.
 */
public class GlProgram {
    public static final String TAG = "GlProgram";
    /**
     * Vertex 0 is the bottom-left corner (-1, -1) with texture coordinate (0, 0). The strip order
     * bottom-left, bottom-right, top-left, top-right gives two triangles that cover the viewport.
     */
    public static final float[] QUAD = {
            -1f, -1f, 0f, 0f, 0f,
            1f, -1f, 0f, 1f, 0f,
            -1f, 1f, 0f, 0f, 1f,
            1f, 1f, 0f, 1f, 1f,
    };

    public final String vertexSource;
    public final String fragmentSource;
    /**
     * 0 means not set up or deleted; the six-argument draw sets the program up when it sees 0.
     */
    public int programId;
    public int vertexShader;
    public int fragmentShader;
    public int vertexBuffer;
    /**
     * Subclasses that draw other kinds of texture change the bind target here.
     */
    public int textureTarget = GLES20.GL_TEXTURE_2D;
    public final HashMap<String, Integer> locations = new HashMap<>();

    public GlProgram(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    /**
     * Compiles and links the two shaders and fills the vertex buffer; needs a current GL context.
     */
    public void setup() {
        vertexShader = compile(GLES20.GL_VERTEX_SHADER, vertexSource);
        fragmentShader = compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, vertexShader);
        GLES20.glAttachShader(programId, fragmentShader);
        GLES20.glLinkProgram(programId);
        int[] status = new int[1];
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, status, 0);
        // A failed link throws with the driver's info log.
        if (status[0] == 0) {
            throw new RuntimeException("link failed: " + GLES20.glGetProgramInfoLog(programId));
        }
        // 20 floats at 4 bytes each make 80 bytes, in a direct, native-ordered buffer as GL reads
        // it.
        FloatBuffer data = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewound so glBufferData copies from the first float.
        data.put(QUAD).position(0);
        int[] ids = new int[1];
        GLES20.glGenBuffers(1, ids, 0);
        vertexBuffer = ids[0];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, QUAD.length * 4, data, GLES20.GL_STATIC_DRAW);
        // Unbound, so the buffer is bound only while draw uses it.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    public static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // Throws with the compile log rather than returning a shader that cannot link.
        if (status[0] == 0) {
            throw new RuntimeException("compile failed: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    /**
     * The attribute or uniform location of name, looked up once per program.
     */
    public int location(String name) {
        Integer cached = locations.get(name);
        // Names the program lacks are cached as -1 too, so they are not looked up again.
        if (cached != null) {
            return cached;
        }
        // Attributes and uniforms share one cache, which works because GLSL forbids both using one
        // name in a program.
        int location = GLES20.glGetAttribLocation(programId, name);
        if (location == -1) {
            location = GLES20.glGetUniformLocation(programId, name);
        }
        locations.put(name, location);
        return location;
    }

    /**
     * Draws texture through sTexture into the bound framebuffer and viewport.
     */
    public void draw(int texture) {
        GLES20.glUseProgram(programId);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        GLES20.glEnableVertexAttribArray(location("aPosition"));
        // The stride is 5 floats, 20 bytes. Position is 3 floats at offset 0 and the texture
        // coordinate is 2 floats at offset 12.
        GLES20.glVertexAttribPointer(location("aPosition"), 3, GLES20.GL_FLOAT, false, 5 * 4, 0);
        GLES20.glEnableVertexAttribArray(location("aTextureCoord"));
        GLES20.glVertexAttribPointer(location("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 5 * 4, 3 * 4);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget, texture);
        // Unit 0, matching the glActiveTexture call above.
        GLES20.glUniform1i(location("sTexture"), 0);
        // Runs while this program is in use, so subclass uniforms are set on it.
        bindUniforms();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // The attribute arrays and bindings are undone, so the next program does not inherit them.
        GLES20.glDisableVertexAttribArray(location("aPosition"));
        GLES20.glDisableVertexAttribArray(location("aTextureCoord"));
        GLES20.glBindTexture(textureTarget, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    /**
     * Draws texture into target's framebuffer at the given viewport, setting the program up on
     * first use.
     */
    public void draw(int texture, FilterChain target, int x, int y, int width, int height) {
        if (programId == 0) {
            setup();
        }
        target.enable();
        // The viewport is in pixels of the target's texture, with the origin at the bottom left.
        GLES20.glViewport(x, y, width, height);
        draw(texture);
    }

    /**
     * Binds the subclass's own uniforms after sTexture, before the quad is drawn.
     */
    public void bindUniforms() {
    }

    /**
     * Rebuilds the program from its sources, dropping the cached locations.
     */
    public void refresh() {
        deleteProgram();
        setup();
    }

    public void release() {
        Log.d(TAG, "release:: program " + programId);
        deleteProgram();
    }

    private void deleteProgram() {
        if (programId != 0) {
            // The context that created these objects must be current.
            GLES20.glDeleteProgram(programId);
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
        }
        // Reset even when nothing was deleted, because cached locations belong to the old program.
        programId = 0;
        locations.clear();
    }
}
