package unnamed

import com.belderia.pepper.proto.MallRenewVipGiftPack

/** A page that shows the VIP renewal gift: the floating gift entry and its countdown. */
interface RenewGiftCallback {
    fun refreshFloatingView()

    fun showRenewGift(data: MallRenewVipGiftPack.Res)
}
