// Stand-in for the Pangle ad SDK (not served by any registry here).
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
