package com.jalberex.video.chat.business.webview.style

/** Live-room banner and level pages: a bottom web dialog, 70% of the screen by default. */
class LiveRoomBannerStyle : BottomWebStyle(70)
