/*
 * Fetches authority label metadata and user profiles from the server as protobuf over OkHttp, and
 * shows the first matching label icon in a Fresco view. showLabels drives the path: it toggles
 * visibility, fetchLabelInfo filters the full server label list down to the requested names, and
 * applyIconSize sizes and loads the icon on the view's thread. queryUserType separately reports
 * whether a user's type is one of the two special constants. Network callbacks arrive on OkHttp
 * worker threads, so anything that touches views must be posted.
 */
package unnamed

import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import com.belderia.pepper.proto.AuthorityLabelInfo
import com.belderia.pepper.proto.AuthorityLabelInfo.LabelInfo
import com.belderia.pepper.proto.UserBatchProfileGet
import com.jalberex.video.chat.util.AppUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

class AuthorityLabels {

    companion object LabelHelper {
        /**
         * User type values that isSpecialUserType treats as special.
         */
        const val userTypeA = 60000009
        const val userTypeB = 60000010

        /**
         * 展示标签
         */
        fun showLabels(labelSV: SimpleDraweeView, labels: List<String>) {
            // Visibility is set before the request is sent, so the view shows right away, before
            // any icon arrives.
            labelSV.visibility = if (labels.isNotEmpty()) {
                VISIBLE
            } else {
                GONE
            }

            if (labels.isNotEmpty()) {
                fetchLabelInfo(labels) { labelInfos ->
                    if (labelInfos.size == 0) {
                        // An empty result, including one from a failed request, leaves the view's
                        // size and image unchanged.
                        return@fetchLabelInfo
                    }
                    // The callback runs on an OkHttp thread, so the layout change is posted to the
                    // view's UI thread.
                    labelSV.post {
                        applyIconSize(labelSV, labelInfos)
                    }
                }
            }
        }

        fun fetchLabelInfo(
            labels: List<String>,
            success: ((labelInfos: List<LabelInfo>) -> Unit)
        ) {
            // The result keeps server order, so the icon shown belongs to the first requested
            // label the server lists, not the first entry in labels.
            val reList: MutableList<LabelInfo> = mutableListOf<LabelInfo>()
            requestLabelInfo {
                for (list in it) {
                    if (labels.contains(list.label)) {
                        reList.add(list)
                    }
                }
                success.invoke(reList)
            }
        }

        /**
         * 请求用户标签信息
         */
        fun requestLabelInfo(success: (labelInfos: List<LabelInfo>) -> Unit) {
            HttpClientHolder.SharedHttp.getClient()
                .newCall(
                    RequestFactory.withUrl("authority/label/info", Request.Builder()).post(
                        RequestBody.create(
                            MediaType.parse("application/x-protobuf"),
                            AuthorityLabelInfo.Req.newBuilder().build().toByteArray()
                        )
                    ).build()
                )
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // A network failure reports an empty list, which showLabels treats as
                        // nothing to show.
                        success.invoke(mutableListOf())
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val resData = response.body()
                        val res = AuthorityLabelInfo.Res.parseFrom(resData?.bytes())
                        // A code of 0 marks success; the full label list is passed on unfiltered.
                        if (res.code == 0) {
                            success.invoke(res.labelInfosList)
                        }
                    }
                })
        }

        /**
         * Fetches the profile of a single uid with labels requested; a failure, a non-zero code or
         * an empty profile list all report false.
         */
        fun queryUserType(uid: Long, success: (isSpecialUser: Boolean) -> Unit) {
            HttpClientHolder.SharedHttp.getClient()
                .newCall(
                    RequestFactory.withUrl("user-web/user/batch/profile/get", Request.Builder()).post(
                        RequestBody.create(
                            MediaType.parse("application/x-protobuf"),
                            UserBatchProfileGet.UserBatchProfileGetReq.newBuilder().addUids(uid)
                                .setQueryLabels(1).build().toByteArray()
                        )
                    ).build()
                )
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        success.invoke(false)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val resData = response.body()
                        val res = UserBatchProfileGet.UserBatchProfileGetRes.parseFrom(resData?.bytes())
                        if (res.code == 0 && res.profilesList.isNotEmpty()) {
                            val usermodel = res.profilesList[0]
                            // Only the first profile is checked, since the request carries a
                            // single uid.
                            success.invoke(isSpecialUserType(usermodel.userType))
                        } else{
                            success.invoke(false)
                        }
                    }
                })
        }

        fun isSpecialUserType(userType: Int): Boolean {
            return when (userType) {
                userTypeA, userTypeB -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

        /**
         * Sizes the view from the first label's iconSize, read as width*height, halving each part
         * by integer division before dp conversion; for example "75*40" gives dp2px(37) by
         * dp2px(20).
         */
        private fun applyIconSize(labelSV: SimpleDraweeView, labelInfo: List<LabelInfo>) {
            val layoutParams = labelSV.layoutParams

            layoutParams.width = AppUtils.dp2px(labelInfo[0].iconSize.split("*")[0].toInt().div(2))
            layoutParams.height = AppUtils.dp2px(labelInfo[0].iconSize.split("*")[1].toInt().div(2))

            labelSV.layoutParams = layoutParams

            // The icon URL is loaded as a Fresco image request after the new size is applied.
            val rawIcon = labelInfo[0].icon
            labelSV.setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(rawIcon)).build())
        }
    }
}
