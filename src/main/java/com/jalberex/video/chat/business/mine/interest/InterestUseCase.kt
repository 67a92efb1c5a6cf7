/*
 * Loads a user's interest labels and saves the chosen ones, each as a LiveData chain. Setting
 * uidTrigger fetches the profile, and labelsLive emits its parsed interests; submitInterest sends
 * checked ids as a JSON string, and saveResult toasts failures and emits whether the save
 * succeeded. Labels are built from ids in a string-array resource, with name, background and text
 * color looked up by resource name. Styles are drawn at random, without repeats, from a shared
 * pool that refills when empty.
 */
package com.jalberex.video.chat.business.mine.interest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.belderia.pepper.proto.UserProfileGet
import com.belderia.pepper.proto.UserProfileSet
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.business.mine.editinfo.EditInfoRepository
import com.jalberex.video.chat.business.profile.BaseProfileUseCase
import com.jalberex.video.chat.business.profile.ProfileRepository
import com.jalberex.video.chat.business.profile.vo.LabelEntity
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R
import org.json.JSONArray
import unnamed.Resource
import javax.inject.Inject

class InterestUseCase @Inject constructor(
    private val getRepo: ProfileRepository,
    private val editRepo: EditInfoRepository
) : BaseProfileUseCase() {

    val uidTrigger = MutableLiveData<Long>()

    /**
     * Each new uid builds a fresh request; switchMap drops the previous uid's source, so only the
     * latest response reaches profileResult.
     */
    private val profileResult = uidTrigger.switchMap {
        val req = UserProfileGet.UserProfileGetReq.newBuilder().setVuid(it).build()
        getRepo.getProfile2(req)
    }

    /**
     * Emits parsed labels only when the call succeeded with code 0 and carries a profile;
     * otherwise the returned LiveData never gets a value, so observers see nothing.
     */
    val labelsLive = profileResult.switchMap {
        val data = MutableLiveData<List<LabelEntity>>()
        if (it.status == ApiState.SUCCESS && it.data?.code == 0) {
            it.data?.profileEntity?.let { pe ->
                data.value = parseInterest(pe)
            }
        }
        data
    }

    private val interestSubmit = MutableLiveData<Resource<JSONArray>>()
    private val submitResult = interestSubmit.switchMap { request ->
        val data = MutableLiveData<Resource<UserProfileSet.UserProfileSetRes>>()
        // Fallback error, returned only when the submitted Resource has no data; otherwise the
        // repository's LiveData is returned instead.
        data.value = Resource.error<UserProfileSet.UserProfileSetRes>("net err", null)
        request.data?.let { reqData ->
            val req = UserProfileSet.UserProfileSetReq.newBuilder()
                .setInterest(reqData.toString())
                .build()
            editRepo.updateUserProfile(req)
        }?.also {
            return@switchMap it
        }
        data
    }

    val saveResult = submitResult.switchMap {
        if (it is Resource<*>) {
            var ret: Int? = null
            // 通过反射读取返回码，非成功时提示错误
            try {
                // The response code is read by reflection through getCode; any failure leaves ret
                // null, which suppresses the code toast below.
                val method = it.data?.javaClass?.getMethod("getCode")
                ret = method?.invoke(it.data)?.toString()?.toIntOrNull()
            } catch (e: Exception) {

            }
            when (it.status) {
                ApiState.SUCCESS -> {
                    // A success status with a nonzero code, e.g. 5, shows the error toast for that
                    // code.
                    if (ret != null && ret != 0) {
                        AppUtils.toastError(BMApplication.context!!, ret)
                    }
                }

                ApiState.ERROR -> {
                    AppUtils.toastServiceError(BMApplication.context!!, "")
                }

                else -> {}
            }
        }
        val data = MutableLiveData<Resource<Boolean>>()
        // True only for SUCCESS with code 0, so the case above with code 5 yields false.
        data.value = Resource(
            it.status == ApiState.SUCCESS && it.data?.code == 0
        )
        data
    }

    /**
     * Pool of unused style ids shared by every createLabel call, so labels created in a row get
     * distinct styles until the pool empties and refills; with three ids, the first three labels
     * use all three styles and the fourth starts a new round.
     */
    private val labelIds = ArrayList<Long>()

    private fun loadLabelIds(): Array<String> {
        val ctx = BMApplication.context!!
        return ctx.resources.getStringArray(R.array.interest_label_id)
    }

    private fun createLabel(id: Long): LabelEntity {
        var labelName = ""
        try {
            // getIdentifier returns 0 when no interest_<id> string exists; getString(0) then
            // throws, and the name stays empty.
            labelName = BMApplication.context!!.resources.getString(
                BMApplication.context!!.resources
                    .getIdentifier(
                        "interest_$id", "string",
                        BMApplication.context!!.packageName
                    )
            )
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }

        // 随机取一个未使用的样式id，用完后重新填充
        if (labelIds.isEmpty()) {
            val ids = loadLabelIds()
            ids.forEach { labelIds.add(it.toLong()) }
        }
        val curId = labelIds.random()
        labelIds.remove(curId)

        // Stays 0 when no matching drawable exists, which InterestTagView treats as no background;
        // colorResId works the same way for the text color.
        var bgResId = 0
        try {
            bgResId = BMApplication.context!!.resources
                .getIdentifier(
                    "shape_interest_tag_bg_$curId", "drawable",
                    BMApplication.context!!.packageName
                )
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }

        var colorResId = 0
        try {
            colorResId = BMApplication.context!!.resources
                .getIdentifier(
                    "interest_color_$curId", "color",
                    BMApplication.context!!.packageName
                )
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }
        return LabelEntity(labelName, id, bgResId, colorResId)
    }

    fun getAllLabels(): ArrayList<LabelEntity> {
        val ids = loadLabelIds()
        val labels = ArrayList<LabelEntity>()
        ids.forEach {
            labels.add(createLabel(it.toLong()))
        }
        return labels
    }

    /**
     * Returns the full label list with the profile's labels substituted at matching ids and marked
     * selected; profile labels whose id is not in the full list are dropped, and substituted
     * labels carry their own freshly drawn styles.
     */
    fun getLabels(profile: ProfileEntity?): ArrayList<LabelEntity> {
        if (profile == null) {
            return getAllLabels()
        } else {
            val profileLabels = parseInterest(profile)
            val all = getAllLabels()
            var idx = 0
            all.forEach { label ->
                profileLabels.forEach { parsed ->
                    parsed.selected = true
                    if (label.labelId == parsed.labelId) {
                        all[idx] = parsed
                    }
                }
                idx++
            }
            return all
        }
    }

    /**
     * Null, blank or malformed interest strings give an empty list; a valid array returns directly
     * from this function via parseLabels.
     */
    fun parseInterest(entity: ProfileEntity): ArrayList<LabelEntity> {
        val labels = ArrayList<LabelEntity>()
        entity.interest?.let {
            if (it.isBlank()) {
                return@let
            }
            var ja: JSONArray? = null
            try {
                ja = JSONArray(it)
            } catch (e: Exception) {

            }
            ja?.let { ja ->
                return parseLabels(ja)
            }
        }
        return labels
    }

    fun parseLabels(jsonArray: JSONArray?): ArrayList<LabelEntity> {
        val labels = ArrayList<LabelEntity>()
        jsonArray?.let { ja ->
            val len = ja.length()
            for (i in 0 until len) {
                // optLong yields 0 for a non-numeric entry, which still becomes a label with id 0.
                val id = ja.optLong(i)
                val label: LabelEntity = createLabel(id)
                labels.add(label)
            }
        }
        return labels
    }

    fun submitInterest(checkedArray: JSONArray) {
        // Setting the value starts the submit chain; as a LiveData setValue, it must be called on
        // the main thread.
        interestSubmit.value = Resource(checkedArray)
    }
}
