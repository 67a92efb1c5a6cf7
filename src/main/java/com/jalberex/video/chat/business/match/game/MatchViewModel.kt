package com.jalberex.video.chat.business.match.game
