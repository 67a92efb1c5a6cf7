/*
 * Gives BaseBuriedPointSender a DAO, a tag, a debug flag and an upload function for stored
 * analytics events. The upload function parses one entity's JSON event list and rebuilds it as a
 * protobuf batch. It posts the bytes, then reports the result through the success callback or the
 * failure callback.
 */
package unnamed

import com.belderia.event.api.dto.Event
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiUtils
import com.jalberex.video.chat.db.DBManager
import com.oblevo.buried_db.vo.BuriedPointEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BuriedPointSender : BaseBuriedPointSender() {
    object BuriedPointUploadAction :
        (BuriedPointEntity, () -> Unit, (Exception?) -> Unit) -> Unit {
        override fun invoke(
            data: BuriedPointEntity, onSuccess: () -> Unit, onFailed: (Exception?) -> Unit
        ) {
            data.run {
                // An empty buriedjson sends nothing and invokes neither callback.
                if (buriedjson.isNotEmpty()) {
                    // The TypeToken keeps the List element type for Gson. Each entry's event and
                    // data become one EventReq in the batch.
                    val list =
                        Gson().fromJson<List<Event.EventRestReq>>(buriedjson, object :
                            TypeToken<List<Event.EventRestReq>>() {}.type)
                    val eventBatchReq = Event.EventBatchReq.newBuilder()
                    list.forEach {
                        eventBatchReq.addEvents(
                            Event.EventReq.newBuilder().setEvent(it.event).setData(it.data)
                        )
                    }
                    val request: Event.EventBatchReq = eventBatchReq.build()
                    val byte = request.toByteArray()
                    // execute the request
                    ApiUtils.postProtobuf("aig-event-rest/event/batch", byte, { response ->
                        try {
                            // A null body throws here. Like a protobuf parse error, it lands in
                            // the catch and is reported as a failure.
                            val body = response.body()!!.bytes()
                            val resp = Event.EventResp.parseFrom(body)
                            // Only code 0 in the decoded EventResp counts as success. Any other
                            // code fails with the server's msg as the exception message.
                            if (resp.code == 0) {
                                PPLog.d("BuriedPointManager", "埋点上传成功..${data}")
                                onSuccess.invoke()
                            } else {
                                PPLog.d("BuriedPointManager", resp.msg)
                                onFailed.invoke(Exception(resp.msg))
                            }
                        } catch (e: Exception) {
                            PPLog.d("BuriedPointManager", e.message)
                            onFailed.invoke(e)
                        }
                    }, {
                        // Error callback for the post itself. The exception it receives may be
                        // null and is passed on unchanged.
                        PPLog.d("BuriedPointManager", it?.message)
                        onFailed.invoke(it)
                    })

                }
            }
        }

    }

    override fun getUploadAction(): (BuriedPointEntity, () -> Unit, (Exception?) -> Unit) -> Unit {
        return BuriedPointUploadAction
    }

    override fun getDao(): BuriedPointDao {
        return DBManager.getDao<BuriedPointDao>(BuriedPointDao::class.java)
    }

    override fun getTag(): String {
        // The tag is read from AppConfig.instance.smdTag on every call.
        return AppConfig.instance.smdTag
    }

    override fun isDebug(): Boolean {
        return false
    }
}
