/*
 * Shows album media in two tabs, public and private, ordered by AppUtils.isPrivacyFirst, and lets
 * the owner add media through a permission-checked media selector. initView copies intent extras
 * into the activity-scoped AlbumViewModel, builds the toolbar and pager, connects swipe-refresh to
 * loadAlbums, and starts the first load. A picked video goes to VideoPublishActivity and pictures
 * go to AlbumEditActivity. An OK result from either reloads the albums 1 second later. Permission
 * checks go through the generated AlbumFragmentPermissionsDispatcher, which both the click handler
 * and onRequestPermissionsResult call.
 */
package com.jalberex.video.chat.business.album

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BasePageAdapter
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.album.edit.AlbumEditActivity
import com.jalberex.video.chat.business.album.publish.VideoPublishActivity
import com.jalberex.video.chat.business.album.publish.VideoPublishFragment
import com.jalberex.video.chat.databinding.FragmentAlbumBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.startFragmentForResultWithBundle
import com.quavalin.ppmediaselector.MimeType
import com.quavalin.ppmediaselector.PPMediaSelector
import com.quavalin.ppmediaselector.SelectionListener
import com.quavalin.ppmediaselector.filter.Filter
import com.quavalin.ppmediaselector.internal.entity.CaptureStrategy
import com.quavalin.ppmediaselector.internal.entity.IncapableCause
import com.quavalin.ppmediaselector.internal.entity.Item
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R
import unnamed.ActivityHelper
import permissions.dispatcher.RuntimePermissions
import unnamed.AlbumFragmentPermissionsDispatcher
import permissions.dispatcher.NeedsPermission
import com.jalberex.video.chat.base.lifecycleActivity
import com.jalberex.video.chat.base.getLifecycleActivity

@RuntimePermissions
@NBSInstrumented
class AlbumFragment : BaseSimpleFragment<FragmentAlbumBinding>(), View.OnClickListener {

    /**
     * Created lazily on first access, which comes from initView.
     */
    val viewModel by lazy { getActivityViewModel(AlbumViewModel::class.java) }
    var isPerfectMode: Boolean = false
    /**
     * The arguments 2 and 1 match the intimate values sent for the public and private tabs.
     */
    private val publicAlbumsFragment = AlbumInnerFragment.newInstance(2)
    private  val privateAlbumsFragment = AlbumInnerFragment.newInstance(1)

    companion object {
        val editRequestCode get() = REQUEST_EDIT
        val publishRequestCode get() = REQUEST_PUBLISH
        val pickRequestCode get() = REQUEST_PICK
        // The codes work out to 4096 for edit, 4097 for pick and 4098 for publish.
        private const val REQUEST_EDIT = 0x1000
        private const val REQUEST_PICK = REQUEST_EDIT + 1
        private const val REQUEST_PUBLISH = REQUEST_EDIT + 2
        fun newInstance(): AlbumFragment {
            return AlbumFragment()
        }
    }

    override fun initView() {
        // A missing "vid" extra gives 0, and a missing activity leaves userId null.
        viewModel.userId = lifecycleActivity?.intent?.getLongExtra("vid", 0)
        val name = lifecycleActivity?.intent?.getStringExtra("name")
        // A missing activity or a missing extra falls back to false or 0.
        viewModel.selectAll = lifecycleActivity?.intent?.getBooleanExtra("needReport", false) ?: false
        viewModel.intimate = lifecycleActivity?.intent?.getIntExtra("intimate", 0) ?: 0
        lifecycleActivity?.let {
            ActivityHelper.setupActivity(it)
        }
        // Requires the host activity to be a BaseActivity.
        val toolbar = BMToolBar(binding.root, lifecycleActivity as BaseActivity)
        val pagers: Array<String?>
        val fragments: List<AlbumInnerFragment>
        // With no name the page is the user's own: it gets its own title and an add icon that
        // opens the selector. With a name, the title is formatted with it and no add action is
        // wired.
        if (name.isNullOrEmpty()) {
            toolbar.setTitleRes(R.string.mine_my_album)
            toolbar.setRightIcon(R.mipmap.album_add)
            toolbar.rightText.setOnClickListener(this)
        } else {
            toolbar.setTitle(String.format(AppUtils.getString(R.string.profile_my_album), name))
        }
        if (AppUtils.isPrivacyFirst()) {
            // The fragments, the pager titles and the d/e labels all use the same order, so index
            // 0 of each refers to the same tab.
            fragments = listOf(privateAlbumsFragment, publicAlbumsFragment)
             pagers = arrayOfNulls(2)
            pagers[0] = resources.getString(R.string.privacy_photo)
            pagers[1] = resources.getString(R.string.public_photo)
            binding.d.setText(R.string.privacy_photo)
            binding.e.setText(R.string.public_photo)
        } else {
            fragments = listOf(publicAlbumsFragment, privateAlbumsFragment)
             pagers = arrayOfNulls(2)
            pagers[0] = resources.getString(R.string.public_photo)
            pagers[1] = resources.getString(R.string.privacy_photo)
            binding.d.setText(R.string.public_photo)
            binding.e.setText(R.string.privacy_photo)
        }
        binding.lifecycleOwner = this
        binding.a.adapter = BasePageAdapter(childFragmentManager, fragments, pagers)
        binding.f.setupViewPager(binding.a)
        // Any publicAlbums emission stops the refresh spinner, including an empty list.
        viewModel.publicAlbums.observe(this) {
            binding.c.isRefreshing = false
        }
        viewModel.getResultLiveData().observe(this) {
            // A null from getContentIfNotHandled makes the observer return without touching the
            // spinner.
            val isRefreshing = it.getContentIfNotHandled() ?: return@observe
            binding.c.isRefreshing = isRefreshing
        }
        binding.c.setOnRefreshListener {
            viewModel.loadAlbums()
        }
        // Loads on every initView call, not only when the user pulls to refresh.
        viewModel.loadAlbums()
    }

    override fun onEmptyHook() {
    }

    override fun hasVisibleChild(): Boolean {
        val lifecycleActivity = lifecycleActivity;
        if (lifecycleActivity != null) {
            val intent = lifecycleActivity.intent;
            if (intent != null) {
                val isFromPerfect = intent.getBooleanExtra("from_perfect", false)
                // For example, 0 public plus 2 private gives a count of 2 and sets RESULT_OK; 0
                // plus 0 leaves the result unset.
                val count = (viewModel.publicAlbums.value?.size ?: 0) + (viewModel.privateAlbums.value?.size ?: 0)
                if (isFromPerfect && count > 0) {
                    getLifecycleActivity()?.setResult(Activity.RESULT_OK)
                }
            }
        }
        // The result is set as a side effect before the decision is deferred to the base class.
        return super.hasVisibleChild()
    }


    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showPermissionError() {
        // Shows the permission_open_error toast only while an activity is attached.
        lifecycleActivity?.let {
            Toast.makeText(it, R.string.permission_open_error, Toast.LENGTH_SHORT).apply {
                show()
            }
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openMediaSelector() {
        // Offers all MIME types in 3 columns, allows up to 5 items, enables camera capture through
        // the given FileProvider authority, and filters out short videos.
        PPMediaSelector.from(this)
                .choose(MimeType.ofAll(), true, false)
                .theme(R.style.MediaSelector_Theme)
                .addFilter(ShortVideoFilter())
                .capture(true)
                .captureStrategy(CaptureStrategy(true, "com.videochat.video.fileprovider"))
                .spanCount(3)
                .maxSelectable(5)
                .countable(false)
                .select(object : SelectionListener {
                    override fun onSelectSucceeded(selection: List<Uri>?, realPathSelection: List<String>?) {
                        // If either list is null, the selection is ignored.
                        if (selection == null || realPathSelection == null) return
                        // Only the first URI decides the route: a video sends just its first real
                        // path to publishing, and anything else sends the whole selection to
                        // editing, starting at position 0.
                        if (AppUtils.isVideo(AppUtils.resolveUri(this@AlbumFragment.context!!, selection[0]))) {
                            startFragmentForResultWithBundle(VideoPublishActivity::class.java, Bundle().apply {
                                putString(VideoPublishFragment.getVideoPathKey(), realPathSelection[0])
                            }, publishRequestCode)
                        } else
                            startFragmentForResultWithBundle(AlbumEditActivity::class.java, Bundle().apply {
                                    putInt("position", 0)
                                    // buildMediaList combines the real paths with their URIs into
                                    // the parcelable list.
                                    putParcelableArrayList("list", viewModel.buildMediaList(realPathSelection, selection))
                                    // Sends 1 when the private tab is shown, otherwise 2.
                                    putInt("intimate", if ((binding.a.adapter as BasePageAdapter).getItem(binding.a.currentItem) === privateAlbumsFragment) 1 else 2)
                            }, editRequestCode)
                    }

                    override fun onSelectCanceled() {

                    }
                })

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_album
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_EDIT -> {
                    val hasList: List<Parcelable>? = data?.getParcelableArrayListExtra<Parcelable>("list")
                    // Edit triggers a reload only when it returns a non-empty "list"; the spinner
                    // shows at once and loadAlbums runs 1000 ms later through the root view's
                    // queue.
                    if (hasList?.isNotEmpty() == true) {
                        binding.c.isRefreshing = true
                        binding.root.postDelayed({ viewModel.loadAlbums() },1000)
                    }
                }
                REQUEST_PUBLISH -> {
                    // Publishing always triggers the delayed reload.
                    binding.c.isRefreshing = true
                    binding.root.postDelayed({ viewModel.loadAlbums() },1000)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // The enter and exit calls bracket the whole click handling.
        NBSActionInstrumentation.onClickEventEnter(v, this)
        when (v?.id) {
            R.id.tv_right -> {
                // The dispatcher checks the three permissions before calling openMediaSelector.
                AlbumFragmentPermissionsDispatcher.openMediaSelectorWithPermissionCheck(this)
            }
        }
        NBSActionInstrumentation.onClickEventExit()
    }
    class ShortVideoFilter : Filter() {
        override fun constraintTypes(): Set<MimeType> {
            return MimeType.ofAll()
        }
        override fun filter(context: Context, item: Item): IncapableCause? {
            // A video shorter than 5 * 1000 = 5000 is rejected with video_too_short; 4999 fails,
            // 5000 passes, and anything that is not a video always passes.
            return if (item.isVideo && item.duration< 5 * 1000)
                 IncapableCause(context.getResources().getString(R.string.video_too_short))
            else
                null
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so the dispatcher can run a permission-gated call once the
        // permissions are granted.
        AlbumFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }
}
