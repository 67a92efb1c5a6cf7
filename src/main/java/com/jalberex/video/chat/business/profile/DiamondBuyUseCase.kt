package com.jalberex.video.chat.business.profile

/**
 * The album purchase use case; its class is unnamed.AlbumViewModel2 (the DI factory already
 * provides that type for this parameter).
 */
typealias DiamondBuyUseCase = unnamed.AlbumViewModel2
