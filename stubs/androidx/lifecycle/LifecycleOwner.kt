/** Stand-in for lifecycle-runtime-ktx's lifecycleScope: the activity's main-thread scope. */
package androidx.lifecycle

val compat.CompatActivity.lifecycleScope: kotlinx.coroutines.CoroutineScope
    get() = coroutineScope()
