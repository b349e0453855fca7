/*
 * Runs one of six actions chosen by kind, casting target to the type that action needs; a target
 * of the wrong type throws ClassCastException.
 */
package app.actions

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LifecycleHelpers
import androidx.lifecycle.ViewModelStoreOwner
import com.obbeza.notes.BaseActivity
import java.io.IOException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.internal.http2.ErrorCode

/** Function wrapper whose result is chosen by [kind]. */
internal class MultiTaskRunner(private val kind: Int, private val target: Any) :
    () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as BaseActivity).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        1 -> LifecycleHelpers.viewModelStoreOf(target as ViewModelStoreOwner)
        2 -> {
            // Kind 2 registers a new entry built with this owner into the owner's own registry.
            val owner = target as l0.RegistryOwner
            owner.registry.register(l0.RegistryEntry(0, owner))
        }
        3 -> try {
            (target as () -> List<*>)()
        } catch (e: SSLPeerUnverifiedException) {
            // A failed peer check yields an empty list instead of propagating.
            emptyList<Any>()
        }
        4 -> target as List<*>
        else -> try {
            (target as x2.Http2Connection).writer.ping(2, 0, false)
        } catch (e: IOException) {
            // A failed write closes the connection, passing PROTOCOL_ERROR for both codes and
            // keeping the exception as the cause.
            val errorCode = ErrorCode.PROTOCOL_ERROR
            (target as x2.Http2Connection).close(errorCode, errorCode, e)
        }
    }
}
