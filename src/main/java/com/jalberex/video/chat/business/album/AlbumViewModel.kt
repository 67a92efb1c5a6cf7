/*
 * Holds the album state shared by the album screens and loads it: loadAlbums fetches the albums of
 * userId, or of the current user, on the IO dispatcher. It splits the result by privacy into
 * privateAlbums and publicAlbums and brackets the work with loading events. userId is read only
 * when loadAlbums runs, so it must be set before that call to take effect.
 */
package com.jalberex.video.chat.business.album

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.album.vo.MediaEntity
import com.jalberex.video.chat.business.mine.MineRespository
import com.jalberex.video.chat.common.UserConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiResponse
import unnamed.Event

class AlbumViewModel @Inject constructor(
        private val respository: MineRespository
) : BaseViewModel() {
    val publicAlbums : LiveData<List<AlbumEntity>> = MutableLiveData()
    /** true while albums load. */
    val loading = MutableLiveData<Event<Boolean>>()

    private fun <T> postData(data: LiveData<T>, value: T) = data.postLiveValue(value)
    val privateAlbums: LiveData<List<AlbumEntity>> = MutableLiveData()
    var userId: Long ?= null
    var intimate : Int ?= null
    var selectAll : Boolean = false

    fun buildMediaList(paths: List<String>, uris: List<Uri>) : ArrayList<MediaEntity>{
        val medias = ArrayList<MediaEntity>()
        paths.forEachIndexed { index, path ->
            medias.add(
                MediaEntity(
                path  = "file://$path",
                uri = uris[index]
            ))
        }
        return medias
    }

    fun loadAlbums(){
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(Event(true))
            val userId = this@AlbumViewModel.userId  ?: UserConfig.uidLong
            when(val response = respository.fetchAllAlbums( userId,200, 1, 0)){
                is ApiResponse -> {
                    val albums = response.body.albums

                    // A null or empty list and a failed response both clear the two grids, so
                    // observers get a fresh value on every load.
                    if(albums.isNullOrEmpty()) {
                        postData(publicAlbums, emptyList())
                        postData(privateAlbums, emptyList())
                    } else {
                        postData(
                            privateAlbums,
                            albums.filter {
                                // Only privacy 1 counts as private; every other value lands in the
                                // public list.
                                it.privacy == 1
                            }
                        )
                        postData(
                            publicAlbums,
                            albums.filter {
                                it.privacy != 1
                            }
                        )
                    }
                }
                else -> {
                    postData(publicAlbums, emptyList())
                    postData(privateAlbums, emptyList())
                }
            }
            loading.postValue(Event(false))
        }
    }
}
