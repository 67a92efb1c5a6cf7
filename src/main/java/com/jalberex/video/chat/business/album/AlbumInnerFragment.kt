/*
 * Shows one three-column grid of albums, private when the "type" argument is 1 and public when it
 * is 2, taken from an AlbumViewModel shared with the hosting activity. initView sizes the cells,
 * wires a ListCommonAdapter to AlbumItemBinder and subscribes to the matching LiveData. Every
 * update and every pick result goes through showAlbums, which refills the albums list that item
 * click listeners later read back through getAlbumList.
 */
package com.jalberex.video.chat.business.album

import com.jalberex.video.chat.databinding.FragmentAlbumItemBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.base.ListCommonAdapter
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.databinding.FragmentInnerAlbumBinding
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.BR
import com.videochat.video.R

class AlbumInnerFragment : BaseSimpleFragment<FragmentInnerAlbumBinding>() {

    /**
     * Scoped to the activity, so sibling fragments and the host see the same userId, selectAll and
     * album LiveData.
     */
    private val viewModel: AlbumViewModel by lazy {
        getActivityViewModel(AlbumViewModel::class.java)
    }


    private val albums = ArrayList<AlbumEntity>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_inner_album
    }

    override fun onEmptyHook() {

    }

    override fun initView() {
        // Missing arguments give null and a missing key gives 1; any value other than 1 or 2
        // subscribes to nothing, so the grid stays empty.
        val type = arguments?.getInt("type", 1)
        UiExtends.setDrawableWithSize(
            binding.txtInfoEmptyMessage,
            98,
            R.mipmap.icon_photo_empty,
            1
        )

        // Column width is the screen width minus the margin dimension, split three ways with
        // integer division; a 1080 px screen with a 78 px margin gives 334 px cells.
        val screenWidth = resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.twenty_six_dp).toInt()
        val itemWidth = screenWidth /  3

        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        val adapter = ListCommonAdapter<FragmentAlbumItemBinding, AlbumEntity>(R.layout.fragment_album_item, BR.item)
        adapter.binder = AlbumItemBinder(itemWidth, this)
        binding.adapter = adapter
        if(type == 1)
            viewModel.privateAlbums.observe(this) {
                showAlbums(it)
            }
        if(type == 2)
            viewModel.publicAlbums.observe(this){
                showAlbums(it)
            }

    }

    fun getAlbumList() = albums

    fun getAlbumViewModel() =  viewModel

    fun showAlbums(newAlbums: List<AlbumEntity>) {
        albums.clear()
        albums.addAll(newAlbums)
        binding.adapter?.submitList(albums)
        binding.adapter?.notifyDataSetChanged()
        binding.txtInfoEmptyMessage.isVisible = binding.adapter?.itemCount == 0
    }

    companion object {
        fun newInstance(type: Int) = AlbumInnerFragment().apply {
            arguments = Bundle().also {
                it.putInt("type", type)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == AlbumFragment.pickRequestCode) {
            val list = data?.getParcelableArrayListExtra<AlbumEntity>("list")
            list?.let {
                showAlbums(it)
            }
        }
    }
}
