/*
 * Shows a list of photos in a horizontally paged viewer with a matching thumbnail strip, lets the
 * user add more through a media selector, delete photos and set privacy on each one, and then
 * publishes them. The `MediaEntity` list comes from the activity's intent extras, and both
 * adapters show those same entity objects, so privacy or URL changes made through either one are
 * seen everywhere. Publishing runs in two chained stages. `uploadSelectedMedia` uploads, one at a
 * time, each entity that has no `realUrl`, and calls itself again after each success. When none
 * are left, `checkAndFinish` submits, one at a time, each entity whose `albumId` is "0", and then
 * returns the list to the caller as the activity result. In secret mode nothing is uploaded, and
 * the list is returned as soon as the toolbar button is pressed.
 */
package com.jalberex.video.chat.business.album.edit

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.belderia.pepper.proto.UploadPresigeUrl
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.base.ListCommonAdapter
import com.jalberex.video.chat.business.album.vo.MediaEntity
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.databinding.FragmentAlbumEditBinding
import com.jalberex.video.chat.databinding.FragmentAlbumEditPlayItemBinding
import com.jalberex.video.chat.util.BitmapFileUtil
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.FileUtils
import com.jalberex.video.chat.util.Utils
import com.jalberex.video.chat.BR
import com.videochat.video.R
import com.quavalin.ppmediaselector.MimeType
import com.quavalin.ppmediaselector.PPMediaSelector
import com.quavalin.ppmediaselector.SelectionListener
import com.quavalin.ppmediaselector.internal.entity.CaptureStrategy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import unnamed.ActivityHelper
import unnamed.DialogUtil
import unnamed.ImageCompressor
import javax.inject.Inject
import unnamed.StringUtils
import unnamed.ToastCompat
import unnamed.UploadManager
import unnamed.UriUtils
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * Handles clicks for the toolbar's right-hand button through `View.OnClickListener`.
 */
@NBSInstrumented
class AlbumEditFragment : BaseSimpleFragment<FragmentAlbumEditBinding>(), View.OnClickListener {

    /**
     * Builds entities from picked files and submits each uploaded photo to the album.
     */
    @Inject
    lateinit var vm: AlbumEditViewModel

    /**
     * Holds the entities being edited; the pager shows this same instance, so every in-place
     * change here must be followed by the matching `notify` call on `pageAdapter`.
     */
    private var list: ArrayList<MediaEntity>? = null
    private var toolBar: BMToolBar? = null
    /**
     * Read from the "secret" extra; when true, only one photo is allowed, the thumbnail strip is
     * hidden, no upload happens and no confirm dialog is shown.
     */
    private var isSecret = false
    /**
     * When this is 300, the privacy controls are hidden.
     */
    private var userFrom: Int = 0
    /**
     * When this is 1, every initial and newly picked entity is forced to `privacy = 1`.
     */
    private var intimate: Int = 0
    /**
     * Points at `pageRecycler` once `initView` ends; thumbnail clicks scroll it, and upload
     * callbacks post the next step onto its thread.
     */
    private var recyclerView: RecyclerView? = null

    // 最大相片数
    private var maxCount = 5


    companion object {
        fun newInstance(): AlbumEditFragment {
            return AlbumEditFragment()
        }
    }

    /**
     * When not secret, shows a confirm dialog whose positive action finishes the activity, and
     * returns true; the secret case defers to the base implementation.
     */
    override fun hasVisibleChild(): Boolean {
        return if (!isSecret) {
            //秘密相册不弹
            val message: String = resources.getString(R.string.album_publish_message)
            val positive: String = resources.getString(R.string.album_publish_pos)
            DialogUtil.showConfirmDialog(
                fragment = this@AlbumEditFragment,
                message = message,
                positive = positive,
                positiveCall = {
                    lifecycleActivity?.finish()
                }
            )
            true
        } else {
            super.hasVisibleChild()
        }
    }

    override fun initView() {
        lifecycleActivity?.let { ActivityHelper.setupWindow(it) }
        // Falls back to the first page when no "position" extra was passed.
        var currentPosition = lifecycleActivity?.intent?.extras?.getInt("position") ?: 0
        isSecret = lifecycleActivity?.intent?.extras?.getBoolean("secret") ?: false
        userFrom = lifecycleActivity?.intent?.extras?.getInt("userFrom") ?: 0
        intimate = lifecycleActivity?.intent?.extras?.getInt("intimate") ?: 0
        // Falls back to an empty list when the "list" extra is missing.
        list = lifecycleActivity?.intent?.extras?.getParcelableArrayList("list") ?: arrayListOf()
        if (userFrom == 300){//不显示照片设置隐私控件
            binding.privacyLayout.visibility = View.GONE
        }
        // The title format takes a 1-based index and a total, so position 2 in a list of 5 gives
        // the values 3 and 5; if formatting throws, the error is logged and the title is left
        // empty.
        toolBar = BMToolBar(binding.root, lifecycleActivity as BaseActivity).apply {
            val mainTitle = Utils.getString(R.string.album_edit_title)
            var message = ""
            try {
                message = String.format(
                    mainTitle,
                    currentPosition + 1,
                    list?.size
                )
            } catch (e: Exception) {
                PPLog.e(e.toString())
            }
            setTitle(message)
            rightText?.apply {
                setBackgroundResource(R.drawable.corner_select_dialog_save)
                setTextColor(ContextCompat.getColor(activity, R.color.white))
                val paddingHorizontal = Utils.dp2px(16)
                val paddingVertical = Utils.dp2px(7)
                setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                // The button reads as a send action in secret mode and as publish otherwise.
                text = if (isSecret) activity?.resources?.getString(R.string.message_gift_send) else activity?.resources?.getString(R.string.publish)
                setOnClickListener(this@AlbumEditFragment)
            }
        }

        // With `maxCount` set to 1, the selector later allows 1 minus the current list size.
        if (isSecret) {
            binding.privacyText.text = resources.getString(R.string.album_set_secret)
            binding.thumbRecycler.visibility = View.GONE
            maxCount = 1
        }

        //初始化播放列表
        PagerSnapHelper().attachToRecyclerView(binding.pageRecycler)
        // Each page the pager snaps to keeps the thumbnail selection, the title index and the
        // privacy widget in step with it.
        binding.pageRecycler.addOnScrollListener(object :
            SnapPageScrollListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                binding.thumbRecycler.scrollToPosition(position)
                binding.thumbAdapter?.selectItem(position)
                toolBar?.titleText?.apply {
                    val mainTitle = Utils.getString(R.string.album_edit_title)
                    var message = ""
                    try {
                        message = String.format(
                            mainTitle,
                            position + 1,
                            list?.size
                        )
                    } catch (e: Exception) {
                        PPLog.e(e.toString())
                    }
                    text = message
                }
                updatePrivacyState()
            }
        })
        binding.pageRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.pageAdapter = ListCommonAdapter<ViewDataBinding, MediaEntity>(
            R.layout.fragment_album_edit_play_item,
            BR.item
        ).apply {
            // Sets the fragment as lifecycle owner so that bound observable data refreshes while
            // the fragment is alive.
            setOnItemBindListener(object : ListCommonAdapter.OnItemBindListener<MediaEntity> {
                override fun onBind(bindView: ViewDataBinding, data: MediaEntity, position: Int) {
                    (bindView as FragmentAlbumEditPlayItemBinding).apply {
                        setLifecycleOwner(this@AlbumEditFragment)
                    }
                }
            })
        }
        binding.pageAdapter?.submitList(list)
        //初始化缩略图列表
        binding.thumbRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.thumbAdapter =
            AlbumEditAdapter(context, maxCount) { bindView, data, position, _ ->
                bindView.setLifecycleOwner(this)
                // `recyclerView` is only assigned further down in `initView`, but before any click
                // can reach this listener.
                bindView.thumb.setOnClickListener { recyclerView?.scrollToPosition(position) }
                bindView.addButton.setOnClickListener {
                    //打开相册选择
                    openMediaSelector()
                }
                bindView.deleteButton.setOnClickListener {
                    // The index is read before removal because `notifyItemRemoved` needs the
                    // item's old position in the shared list.
                    val index = list!!.indexOf(data)
                    list?.remove(data)
                    binding.pageAdapter?.notifyItemRemoved(index)
                    binding.thumbAdapter?.removeItem(data)

                    //更新当前位置
                    if (list?.size == 0) {

                        // When the last photo is removed, the title shows 0 of 0, the privacy row
                        // is hidden and the button gets the disabled background; `onClick` also
                        // returns early on an empty list.
                        toolBar?.titleText?.apply {
                            val mainTitle = Utils.getString(R.string.album_edit_title)
                            var message = ""
                            try {
                                message = String.format(
                                    mainTitle,
                                    0,
                                    list?.size
                                )
                            } catch (e: Exception) {
                                PPLog.e(e.toString())
                            }
                            text = message
                        }
                        binding.privacyLayout.visibility = View.GONE
                        toolBar?.rightText?.setBackgroundResource(R.drawable.shape_28_bfc2d6_post_disable_btn)
                    } else {
                        // Otherwise the title follows whatever item the thumbnail adapter now
                        // reports as selected.
                        toolBar?.titleText?.apply {
                            val mainTitle = Utils.getString(R.string.album_edit_title)
                            var message = ""
                            try {
                                message = String.format(
                                    mainTitle,
                                    (binding.thumbAdapter?.findSelectedIndex() ?: 0) + 1,
                                    list?.size
                                )
                            } catch (e: Exception) {
                                PPLog.e(e.toString())
                            }
                            text = message
                        }
                    }
                }
            }

        // The thumbnail data is a copy of `list` plus one trailing blank entity with a null
        // `albumId`; that entity is not in `list`, so the pager never shows it.
        binding.thumbAdapter?.let { adapter ->
            val data = ArrayList<MediaEntity>()
            if (intimate == 1){
                // `onEach` changes the same objects that `list` holds, so the forced privacy flag
                // applies to the pager too.
                data.addAll(list!!.onEach { it.privacy = 1 })
                prepareSmallCover(list!![0])
            }else{
                data.addAll(list!!)
            }
            val add = MediaEntity()
            add.albumId = null
            data.add(add)
            adapter.appendItems(data)
        }

        // The toggle is allowed for VIP users, or for anyone turning off an already private photo;
        // everyone else gets the VIP dialog instead. The small cover is prepared before the flag
        // flips.
        binding.privacyLayout.setOnClickListener {
            val vip = UserConfigs.hasVip()
            if (vip || binding.thumbAdapter?.selectedItem?.privacy == 1) {
                binding.thumbAdapter?.selectedItem?.let { albumData ->
                    prepareSmallCover(albumData)
                    albumData.privacy = if (albumData.privacy == 1) 0 else 1
                    updatePrivacyState()
                }
            } else {
                DialogUtil.showVipDialog(this@AlbumEditFragment, ChatMode.PrivatePhoto.code,
                    401)

            }
        }

        recyclerView = binding.pageRecycler

        // Posting waits until the pager has laid out, so the initial scroll and selection apply to
        // real item views.
        binding.pageRecycler.post {
            binding.thumbAdapter?.selectItem(currentPosition)
            binding.pageRecycler.scrollToPosition(currentPosition)
        }

        // The initial privacy widget reflects the secret flag rather than any selected item.
        updatePrivacyUi(isSecret)
        binding.privacyText.layoutParams = binding.privacyText.layoutParams.also {
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Finds the first entity whose `albumId` equals "0" (case-sensitive); entities with any other
     * `albumId` count as done. With none left, it returns the list and finishes. Otherwise it
     * submits that entity, and on code 0 marks it "1" and calls itself again, so 3 pending photos
     * need 3 sequential requests. Any failure stops the chain and dismisses loading.
     */
    fun checkAndFinish() {
        val mediaData = list?.firstOrNull { it.albumId.equals("0", false) }
        if (mediaData == null) {
            dismissLoading()
            //全部上传完成后返回数据到上一页面
            lifecycleActivity?.setResult(Activity.RESULT_OK,
                Intent().also { intent -> intent.putExtra("list",list) }
            )
            lifecycleActivity?.finish()
        } else {
            if (mediaData.realUrl.isNullOrEmpty()) {
                // An entity still without an uploaded URL cannot be submitted, so the chain stops
                // here.
                lifecycleActivity?.let { ToastCompat.show(it, R.string.upload_path_fail, Toast.LENGTH_SHORT) }
                dismissLoading()
            } else {
                vm.submitPhotoEdit(mediaData.realUrl!!, mediaData.privacy).observe(this) {
                    // Only SUCCESS and ERROR are acted on; other states are ignored until a final
                    // status arrives.
                    when (it?.status) {
                        ApiState.SUCCESS -> {
                            val data = it.data
                            if (data?.code == 0) {
                                mediaData.albumId = "1"
                                checkAndFinish()
                            } else {
                                // Code 2013 leads to the VIP dialog, and any other non-zero code
                                // is shown as an error.
                                if (it.data?.code == 2013) {
                                    DialogUtil.showVipDialog(
                                        fragment = this@AlbumEditFragment,
                                        sourceType = ChatMode.PrivatePhoto.code,
                                        mediaPosition = 401
                                    )
                                    dismissLoading()
                                } else {
                                    Utils.showErrorCode(this@AlbumEditFragment, it.data?.code)
                                    dismissLoading()
                                }
                            }
                        }
                        ApiState.ERROR -> {
                            lifecycleActivity?.let { ToastCompat.show(it, R.string.upload_album_fail, Toast.LENGTH_SHORT) }
                            dismissLoading()
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens an image-only picker with camera capture through the app's file provider; the
     * selectable count is what is left below `maxCount`, for example 5 − 3 = 2.
     */
    fun openMediaSelector(){
        PPMediaSelector.from(this)
            .choose(MimeType.ofImage(), true, false)
            .theme(R.style.MediaSelector_Theme)
            .showSingleMediaType(true)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.videochat.video.fileprovider"))
            .spanCount(3)
            .maxSelectable(maxCount - list!!.size)
            .countable(false)
            .select(object : SelectionListener {
                override fun onSelectSucceeded(uriList: List<Uri>?, pathList: List<String>?) {
                    // Nothing is added when the selector reports no URIs or no paths.
                    if (uriList == null || pathList == null) return
                    val data = if (intimate==1) {
                        vm.buildMediaEntities(pathList, uriList).onEach { it.privacy = 1 }
                    }else{
                        vm.buildMediaEntities(pathList, uriList)
                    }
                    // The old size is where the inserted range starts: 3 existing plus 2 picked
                    // gives `notifyItemRangeInserted(3, 2)`.
                    val lastPosition = list!!.size
                    list?.addAll(data)
                    // If nothing is selected, for example after the list was emptied, the last new
                    // entity becomes the selected one.
                    val noneSelected = if (binding.thumbAdapter?.findSelectedIndex() == -1) {
                        true
                    } else {
                        false
                    }
                    if (noneSelected) {
                        list?.last()?.select = true
                    }
                    binding.pageAdapter?.notifyItemRangeInserted(lastPosition, data.size)
                    binding.thumbAdapter?.insertItems(data)
                    toolBar?.titleText?.apply {
                        val mainTitle = Utils.getString(R.string.album_edit_title)
                        var message = ""
                        try {
                            message = String.format(
                                mainTitle,
                                (binding.thumbAdapter?.findSelectedIndex() ?: 0) + 1,
                                list?.size
                            )
                        } catch (e: Exception) {
                            PPLog.e(e.toString())
                        }
                        text = message
                    }
                    // Reverses the empty-list state: the button background and the privacy row
                    // come back.
                    updatePrivacyState()
                    toolBar?.rightText?.setBackgroundResource(R.drawable.corner_select_dialog_save)
                    binding.privacyLayout.visibility = View.VISIBLE
                }
                override fun onSelectCanceled() {}
            })
    }

    /**
     * Does nothing when the thumbnail adapter has no selected item.
     */
    fun updatePrivacyState() {
        binding.thumbAdapter?.selectedItem?.let { item ->
            updatePrivacyUi(item.privacy == 1)
        }
    }

    /**
     * Picks the first entity without a `realUrl`; once every entity has one, it moves on to
     * `checkAndFinish`.
     */
    fun uploadSelectedMedia() {
        val entity = list?.firstOrNull { it.realUrl.isNullOrEmpty() }
        if (entity == null) {
            checkAndFinish()
        } else {
            val path = entity.uri?.let { UriUtils.getPath(it) }?.removePrefix("file://")
            if (path.isNullOrEmpty() || !StringUtils.isValidPath(path)) {
                dismissLoading()
                lifecycleActivity?.let { ToastCompat.show(it, R.string.album_upload_path_fail, Toast.LENGTH_SHORT) }
                return
            }

            // The compressor returns a result that may carry a compressed path in `value`, an
            // error in `throwable`, or both.
            val result = ImageCompressor.compressUri(context!!, entity.uri!!, path)
            val compressedPath = result.value
            if (compressedPath != null) {
                // Uploads under the user's uid as object key, with an upload type and file type
                // set from the entity.
                val uploadReq = UploadPresigeUrl.PresigeUrlReq.newBuilder().setUid(UserConfigs.uid!!)
                    .setObjectKey(UserConfigs.uid!!.toString())
                    // 2：普通相册，12：私密照片
                    .setUploadType(if (entity.privacy == 1) {12} else {2})
                    .setFileType(
                    Utils.getFileExtension(context!!, entity.uri!!)
                ).build()
                // On success the URL is stored and the next step is posted to the pager's thread;
                // on error, the toast and dismissing loading run on the UI thread.
                UploadManager.upload(presigeUrlReq = uploadReq, filePath = compressedPath, success = { url, _ ->
                    entity.realUrl = url
                    recyclerView?.post { uploadSelectedMedia() }
                }, error = { e ->
                    PPLog.d("上传图片出错:" + e?.message)
                    lifecycleActivity?.runOnUiThread {
                        lifecycleActivity?.let { ToastCompat.show(it, R.string.upload_service_fail, Toast.LENGTH_SHORT) }
                        dismissLoading()
                    }
                })
            }
            // A compression error ends the chain with its own toast, after any upload that was
            // already started.
            val compressThrowable = result.throwable
            if (compressThrowable != null) {
                dismissLoading()
                lifecycleActivity?.let { ToastCompat.show(it, R.string.album_upload_compress_error, Toast.LENGTH_SHORT) }
                return
            }
        }
    }

    /**
     * Only builds a cover when `smallCoverUrl` is empty, so repeated calls for the same entity are
     * cheap.
     */
    fun prepareSmallCover(entity: MediaEntity) {
        //生成缩略封面图
        if (entity.smallCoverUrl.isNullOrEmpty()) {
            showLoading()
            // The uri is resolved to a file path for decoding.
            var originPath = entity.uri?.let { UriUtils.getPath(it) }?.removePrefix("file://") ?: ""
            try {
                // `inSampleSize = 4` decodes at one quarter of the width and height, so a
                // 4000×3000 file decodes to 1000×750.
                val bitmap = BitmapFactory.decodeFile(originPath,BitmapFactory.Options().also {
                    it.inSampleSize = 4
                })
                val mainBitmap = BitmapFileUtil.scale(bitmap, 100.0)
                // The saved bitmap's file path replaces the source path in `originPath`.
                originPath = BitmapFileUtil.saveBitmap(this@AlbumEditFragment.context!!, mainBitmap, "")
            } catch (e: Exception) {
                // On failure `smallCoverUrl` stays empty, so a later call tries again.
                PPLog.e(e.toString())
                dismissLoading()
                return
            }
            entity.smallCoverUrl = "file://$originPath"
            dismissLoading()
        }
    }

    /**
     * Switches the icon and label between locked and unlocked, with wording for secret or private;
     * the locked state also shows a toast on every call.
     */
    private fun updatePrivacyUi(isPrivacy: Boolean) {
        if (isPrivacy) {
            lifecycleActivity?.let { ToastCompat.show(it, R.string.album_set_private_toast_exp, Toast.LENGTH_SHORT) }
            binding.privacyIcon.setBackgroundResource(R.mipmap.im_image_locked)
            binding.privacyText.text = if (isSecret) {
                resources.getString(R.string.album_cancel_secret)
            } else {
                resources.getString(R.string.album_cancel_private)
            }
        } else {
            binding.privacyIcon.setBackgroundResource(R.mipmap.im_image_unlock)
            binding.privacyText.text = if (isSecret) {
                resources.getString(R.string.album_set_secret)
            } else {
                resources.getString(R.string.photo_set_privacy)
            }
        }
    }

    /**
     * Only the toolbar's right text view is handled; an empty list does nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_right) {
            if (list != null && list?.size == 0) {
                //列表为空
                return
            }
            // The normal mode uploads and submits before returning, while secret mode returns the
            // list as it is.
            if (!isSecret){
                showLoading()
                uploadSelectedMedia()
            }else{
                lifecycleActivity?.setResult(Activity.RESULT_OK,
                    Intent().also { intent -> intent.putExtra("list",list) }
                )
                lifecycleActivity?.finish()
            }
        }
    }

    /**
     * Deletes the generated cover files on a background thread so that file I/O stays off the main
     * thread.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Thread {
            list?.forEach {
                if (!it.smallCoverUrl.isNullOrEmpty()) {
                    FileUtils.deleteFile(it.smallCoverUrl)
                }
            }
        }.start()

    }

    /**
     * Intentionally does nothing for this screen.
     */
    override fun onEmptyHook() {
    }

    override fun getLayoutId() = R.layout.fragment_album_edit
}
