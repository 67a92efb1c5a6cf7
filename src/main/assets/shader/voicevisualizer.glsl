precision mediump float;
varying vec2 texCoord;
uniform float iTime;
uniform int showWave;
// iChannel0: one row of spectrum levels (0..1), iChannel1: the background picture.
uniform sampler2D iChannel0;
uniform sampler2D iChannel1;

void main() {
    vec4 bg = texture2D(iChannel1, texCoord);
    if (showWave == 0) {
        gl_FragColor = bg;
        return;
    }
    float level = texture2D(iChannel0, vec2(abs(texCoord.x - 0.5) * 2.0, 0.0)).r;
    float pulse = 0.03 * sin(iTime * 3.0);
    float dist = abs(texCoord.y - 0.5);
    float bar = step(dist, level * 0.35 + pulse * level);
    gl_FragColor = mix(bg, vec4(0.55, 0.35, 1.0, 1.0), bar * 0.8);
}
