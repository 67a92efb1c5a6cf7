package unnamed

import androidx.lifecycle.MutableLiveData
import com.belderia.pepper.proto.UserRegister

/**
 * The register request the sign-in screen fills step by step (third-party id and token, ad ids),
 * and whether the last register or bind logged the user in.
 */
object LoginConstant {
    var req: UserRegister.UserRegisterReq.Builder = UserRegister.UserRegisterReq.newBuilder()
    val loginState = MutableLiveData<Boolean>()
}
