/*
 * Holds six small suspend bodies in one class, and the byte field variant picks which one runs:
 * animate a value to zero, read and decrypt a stored string with a cache, encrypt and store a
 * string, copy text to the clipboard, emit one value to a collector, or run a block in a
 * recomposer's effect context and then clear a view's composition tag. invoke calls create to
 * build a fresh instance of the same variant bound to the given completion, then starts it with
 * invokeSuspend(Unit). Each body reads the started flag: the first entry does the work and sets
 * started before any call that can suspend, and a resumed entry only checks the result and
 * finishes. The fields state and input carry the captured values, and for variants 1 and 4 create
 * fills state from its receiver argument.
 */
package unnamed

import android.content.ClipData
import android.util.Base64
import android.view.View
import com.norvorix.support.R
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda shared by several call sites; [variant] selects which body runs.
 */
class SuspendTask : BaseSuspendLambda, Invokable {
    /**
     * Used by create for variants 0, 2, 3 and 5, which capture both a state object and an input.
     */
    constructor(
        state: Any?,
        input: Any?,
        completion: Continuation<Any?>?,
        variant: Byte,
    ) : super(2, completion) {
        this.variant = variant
        this.state = state
        this.input = input
    }

    /**
     * Used for variants 1 and 4, where create assigns state right afterwards from its receiver, so
     * state stays null until then.
     */
    constructor(
        input: Any?,
        completion: Continuation<Any?>?,
        variant: Byte,
    ) : super(2, completion) {
        this.variant = variant
        this.input = input
    }

    /**
     * Variants 0 and 5 take the else branch, which casts the receiver to CoroutineScope, so they
     * need a scope receiver just as 1 to 3 do; only variant 4 accepts any receiver, because that
     * value is the one later emitted.
     */
    override operator fun invoke(
        receiver: Any?,
        completion: Any?,
    ): Any? =
        when (variant.toInt()) {
            1 ->
                (create(completion as Continuation<Any>, receiver as CoroutineScope) as SuspendTask).invokeSuspend(
                    Unit,
                )
            2 ->
                (create(completion as Continuation<Any>, receiver as CoroutineScope) as SuspendTask).invokeSuspend(
                    Unit,
                )
            3 ->
                (create(completion as Continuation<Any>, receiver as CoroutineScope) as SuspendTask).invokeSuspend(
                    Unit,
                )
            4 ->
                (create(completion as Continuation<Any>, receiver) as SuspendTask).invokeSuspend(
                    Unit,
                )
            else ->
                (create(completion as Continuation<Any>, receiver as CoroutineScope) as SuspendTask).invokeSuspend(
                    Unit,
                )
        }

    /**
     * Entered once at start and again on each resume. A body returns COROUTINE_SUSPENDED when its
     * callee suspends, and on resume obj carries the callee's result or failure, which
     * throwOnFailure rethrows.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        var result: Any? = null
        when (this.variant.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultHelper.throwOnFailure(obj)
                } else {
                    ResultHelper.throwOnFailure(obj)
                    val animatable = (this.state as AnimationState).animatable as AnimatedValue
                    val target = 0.0f
                    val spec = this.input as MotionSpec
                    this.started = true
                    // started is already true here, so if animateTo suspends, the resumed call
                    // skips the animation and just returns Unit.
                    if (AnimatedValue.animateTo(animatable, target, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            // Returns the decrypted string for the preference, or null when the key is missing or
            // decryption fails.
            1 -> {
                val scope = this.state as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val resumed = this.started
                var value = obj
                if (resumed) {
                    if (!resumed) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultHelper.throwOnFailure(obj)
                } else {
                    ResultHelper.throwOnFailure(obj)
                    val cached = (this.input as EncryptedStringPreference).cachedValue
                    // A non-null cached value returns at once with no store read; a null cache
                    // always falls through to reading the store.
                    if (cached != null) {
                        return cached
                    }
                    val flow =
                        (PreferenceStores.dataStore((this.input as EncryptedStringPreference).context).delegate as StoreBackend)
                            .dataFlow()
                    this.state = scope
                    this.started = true
                    // Waits for the first emission of the store's data flow; on resume that
                    // preferences object arrives as obj and is read below.
                    value = CoroutineHelpers.first(flow, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val preferences = value as PreferenceValues
                val key = (this.input as EncryptedStringPreference).key
                // A missing key gives null, and then the method returns null without touching
                // cachedValue.
                var stored: Any? = preferences.values.get(key)
                if (stored is ByteArray) {
                    stored = Arrays.copyOf(stored, stored.size)
                }
                val encoded = stored as String?
                if (encoded != null) {
                    val preference = this.input as EncryptedStringPreference
                    val decrypted: Any =
                        try {
                            val cipher = preference.aead.value as AeadCipher
                            val bytes = cipher.decrypt(Base64.decode(encoded, Base64.NO_WRAP), preference.associatedData)
                            String(bytes, TextCharsets.DEFAULT)
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    // If decryption failed, result stays null. For example, a tampered ciphertext
                    // yields FailureResult, so text is null, null is returned and cachedValue is
                    // set to null.
                    if (decrypted !is FailureResult) {
                        result = decrypted
                    }
                    val text = result as String?
                    result = text
                    preference.cachedValue = text
                }
                return result
            }
            // Encrypts the input string and writes it through the data store, and updates
            // cachedValue only after updateData finishes. A write that fails, either thrown
            // directly or rethrown on resume, leaves the cache unchanged.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultHelper.throwOnFailure(obj)
                } else {
                    ResultHelper.throwOnFailure(obj)
                    val cipher = (this.state as EncryptedStringPreference).aead.value as AeadCipher
                    val bytes = (this.input as String).toByteArray(TextCharsets.DEFAULT)
                    // The ciphertext is stored as Base64 with no wrapping, which the read in
                    // variant 1 decodes.
                    val encoded =
                        Base64.encodeToString(
                            cipher.encrypt(bytes, (this.state as EncryptedStringPreference).associatedData),
                            Base64.NO_WRAP,
                        )
                    val store = PreferenceStores.dataStore((this.state as EncryptedStringPreference).context)
                    val write = PreferenceWriteBlock(this.state as EncryptedStringPreference, encoded, null, 4)
                    this.started = true
                    if (store.updateData(StoreTransformBlock(write, null, 2), this) === suspended) {
                        return suspended
                    }
                }
                (this.state as EncryptedStringPreference).cachedValue = this.input as String
                result = Unit
                return result
            }
            // Sets the input text as the primary clip with the label "Tracking ID". Nothing here
            // suspends, because Unit is never the COROUTINE_SUSPENDED marker, so the body always
            // finishes in one call.
            3 -> {
                val unit: Any = Unit
                val suspended = COROUTINE_SUSPENDED
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultHelper.throwOnFailure(obj)
                } else {
                    ResultHelper.throwOnFailure(obj)
                    val host = this.state as ClipboardHost
                    val clipData = ClipData.newPlainText("Tracking ID", (this.input as String))
                    this.started = true
                    (host as AndroidClipboardHost).owner.clipboardManager().setPrimaryClip(clipData)
                    if (unit === suspended) {
                        return suspended
                    }
                }
                result = unit
                return result
            }
            // Emits the value held in state, which is the receiver given to create, to the
            // collector in input.
            4 -> {
                val value = this.state
                val suspended = COROUTINE_SUSPENDED
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultHelper.throwOnFailure(obj)
                } else {
                    ResultHelper.throwOnFailure(obj)
                    val collector = this.input as ValueCollector
                    // The value to emit is already held in a local, so clearing the field means
                    // this object no longer holds it while emit is suspended.
                    this.state = null
                    this.started = true
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }

            else -> {
                // Runs a SuspendBlock in the recomposer's effect context. Whether it finishes
                // normally or throws, the view's composition-context tag is cleared if it still
                // points at this recomposer.
                val unit: Any = Unit
                val recomposer = this.state as CompositionRecomposer
                val view = this.input as View
                val suspended = COROUTINE_SUSPENDED
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                } else {
                    ResultHelper.throwOnFailure(obj)
                }
                try {
                    if (resumed) {
                        ResultHelper.throwOnFailure(obj)
                    } else {
                        this.started = true
                        val outcome = CoroutineHelpers.withContext(recomposer.effectContext, SuspendBlock(2, null, 1), this)
                        // A result that is not the suspend marker is treated as Unit, so only real
                        // suspension returns early.
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Detach the recomposer from the view before propagating the failure
                    if (ViewCompositionHelper.getCompositionContext(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                // The check is by identity, so a tag that was meanwhile set to another composition
                // context is left in place.
                if (ViewCompositionHelper.getCompositionContext(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                result = unit
                return result
            }
        }
    }

    /**
     * Builds the per-run instance: state and input are copied from this template. Variants 1 and 4
     * take state from the receiver argument instead, and any variant outside 0 to 4 is rebuilt as
     * variant 5.
     */
    override fun create(
        completion: Continuation<*>?,
        state: Any?,
    ): Continuation<Unit> {
        val captured = input
        return when (variant.toInt()) {
            0 ->
                SuspendTask(this.state as AnimationState, captured as MotionSpec, completion as Continuation<Any?>, 0)
            1 -> {
                val task = SuspendTask(captured as EncryptedStringPreference, completion as Continuation<Any?>, 1)
                task.state = state
                task
            }
            2 ->
                SuspendTask(this.state as EncryptedStringPreference, captured as String, completion as Continuation<Any?>, 2)
            3 ->
                SuspendTask(this.state as ClipboardHost, captured as String, completion as Continuation<Any?>, 3)
            4 -> {
                val task = SuspendTask(captured as ValueCollector, completion as Continuation<Any?>, 4)
                task.state = state
                task
            }
            else ->
                SuspendTask(this.state as CompositionRecomposer, captured as View, completion as Continuation<Any?>, 5)
        }
    }

    /**
     * Takes values 0 to 5. invoke, invokeSuspend and create all branch on it, and each must agree
     * on what state and input hold.
     */
    @JvmField
    val variant: Byte

    /**
     * Per variant: MotionSpec, EncryptedStringPreference, String to store, clipboard text,
     * ValueCollector, or View.
     */
    @JvmField
    val input: Any?

    @JvmField
    var started: Boolean = false

    /**
     * Per variant: AnimationState, CoroutineScope, EncryptedStringPreference, ClipboardHost, the
     * value to emit, or CompositionRecomposer. Variant 4 sets it to null once the value has been
     * read.
     */
    @JvmField
    var state: Any? = null
}
