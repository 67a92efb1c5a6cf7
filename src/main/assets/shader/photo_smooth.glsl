precision mediump float;
varying vec2 texCoord;
// The blurred photo behind a voice post: kernelSize normalised 1-D weights applied along both axes,
// then darkened towards overlay.rgb, keeping overlay.a of the blurred colour.
uniform float kernel[25];
uniform int kernelSize;
uniform vec4 overlay;
uniform vec3 iResolution;
uniform sampler2D iChannel0;

void main() {
    vec2 px = 1.0 / iResolution.xy;
    float mid = float(kernelSize - 1) / 2.0;
    vec4 sum = vec4(0.0);
    for (int i = 0; i < 25; i++) {
        if (i >= kernelSize) break;
        for (int j = 0; j < 25; j++) {
            if (j >= kernelSize) break;
            vec2 offset = vec2(float(i) - mid, float(j) - mid) * px;
            sum += texture2D(iChannel0, texCoord + offset) * kernel[i] * kernel[j];
        }
    }
    gl_FragColor = vec4(mix(overlay.rgb, sum.rgb, overlay.a), 1.0);
}
