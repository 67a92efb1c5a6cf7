package unnamed

import com.facebook.drawee.view.SimpleDraweeView

/** Shows the avatar of a user who is live: the picture alone, over the live wave already set as background. */
fun showLiveAvatar(avatarView: SimpleDraweeView, url: String) {
    avatarView.setImageURI(url)
}
