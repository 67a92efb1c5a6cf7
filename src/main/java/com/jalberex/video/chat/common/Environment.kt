/*
 * Enumerates three environment values: PRODUCT, STAGE and DEV.
 */
package com.jalberex.video.chat.common

enum class Environment {
    PRODUCT,
    STAGE,
    DEV,
}
