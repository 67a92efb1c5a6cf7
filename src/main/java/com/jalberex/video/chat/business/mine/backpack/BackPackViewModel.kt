/*
 * Passes the repository's LiveData streams to the backpack screens: gift receipts, the gift list
 * used by the backpack grid, and the backpack show list. Each method returns the repository call's
 * LiveData directly and keeps no state of its own.
 */
package com.jalberex.video.chat.business.mine.backpack

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.MallBackpackGiftShowList
import com.belderia.pepper.proto.MallBackpackShowList
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.mine.backpack.vo.BackPackGiftRes
import javax.inject.Inject
import unnamed.MallBackpackRepository
import unnamed.Resource

class BackPackViewModel @Inject constructor(private val respository: MallBackpackRepository) : BaseViewModel() {




    fun receiveBackpackGift(): LiveData<Resource<BackPackGiftRes>> {
        return respository.receiveBackpackGift()
    }

    fun getBackpackGiftList(): LiveData<Resource<MallBackpackGiftShowList.Res>> {
        return respository.fetchBackpackGiftList()
    }

    fun getBackpackShowList(): LiveData<Resource<MallBackpackShowList.Res>> {
        return respository.fetchBackpackShowList()
    }
    
}
