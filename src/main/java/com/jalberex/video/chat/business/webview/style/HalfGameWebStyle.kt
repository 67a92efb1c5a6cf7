package com.jalberex.video.chat.business.webview.style

/** The live room's game page: a bottom web dialog over half of the screen. */
class HalfGameWebStyle : BottomWebStyle(50)
