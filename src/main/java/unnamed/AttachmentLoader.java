/*
 * Holds three coroutine bodies in one suspend lambda, chosen by caseIndex. Variant 0 launches a
 * LoadSessionTask and a SaveTicketsTask in the given scope. Variant 1 formats an epoch-millisecond
 * date into text for a date field. Any other value downloads an attachment into the app cache and
 * returns its File. invoke does not run this instance directly: it asks create for a copy that
 * carries the same captured values plus the new continuation and scope, then runs invokeSuspend on
 * that copy, which dispatches on the same caseIndex.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvorix.support.data.Attachment;
import com.norvorix.support.data.ErrorBody;
import com.norvorix.support.data.ErrorInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.regex.Pattern;

public final class AttachmentLoader extends BaseSuspendLambda implements Invokable {
    /**
     * For variants 0 and 2, create stores the CoroutineScope passed to invoke here. Variant 1
     * instead keeps its date here as epoch milliseconds, and that date may be null.
     */
    public Object fn;
    /**
     * These four captured values change type with caseIndex. Variant 0 holds SupportRepository,
     * MutableValue, SharedPreferences and MutableValue. Variant 1 holds DateSettings,
     * DateFormatSpec, Locale and MutableDateState. The download variant holds a Context, an
     * Attachment, an ApiSession and a String that goes into the download URL.
     */
    public final Object application;
    public final Object repo;
    public final Object view;
    public final Object request;
    /**
     * create copies this value into every fresh instance, so invoke, create and invokeSuspend all
     * take the same branch; values other than 0 and 1 select the download.
     */
    public final byte caseIndex;

    public AttachmentLoader(Object application, Object repo, Object view, Object request, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.application = application;
        this.repo = repo;
        this.view = view;
        this.request = request;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Each run works on a new instance from create, so running the lambda again shares no
        // state with an earlier run. Variant 1 drops the result and returns Unit; the other
        // variants return whatever invokeSuspend produced.
        switch (this.caseIndex) {
            case 0:
                return ((AttachmentLoader) create(continuation, scope)).invokeSuspend(unit);
            case 1:
                ((AttachmentLoader) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                return ((AttachmentLoader) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    /**
     * Fixes caseIndex at 1 and keeps the date in fn; this variant does not keep the scope it is
     * later given.
     */
    public AttachmentLoader(Long date, DateSettings dateSettings, DateFormatSpec formatSpec, Locale locale, MutableDateState mutableDateState, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.fn = date;
        this.application = dateSettings;
        this.repo = formatSpec;
        this.view = locale;
        this.request = mutableDateState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object p1) {
        switch (this.caseIndex) {
            case 0:
                return createT0(continuation, p1);
            case 1:
                // The date variant ignores p1 and rebuilds itself from its own captured date and
                // settings.
                return createT1(continuation, p1);
            default:
                return createT2(continuation, p1);
        }
    }

    /**
     * The scope passed in as p1 becomes fn, which invokeSuspendT0 later reads as its launch
     * receiver.
     */
    private Continuation createT0(Continuation continuation, Object p1) {
        AttachmentLoader attachmentLoader = new AttachmentLoader(this.application, this.repo, this.view, this.request, continuation, (byte) 0);
        attachmentLoader.fn = p1;
        return attachmentLoader;
    }

    private Continuation createT1(Continuation continuation, Object p1) {
        return new AttachmentLoader((Long) this.fn, (DateSettings) this.application, (DateFormatSpec) this.repo, (Locale) this.view, (MutableDateState) this.request, continuation);
    }

    private Continuation createT2(Continuation continuation, Object p1) {
        AttachmentLoader attachmentLoader = new AttachmentLoader(this.application, this.repo, this.view, this.request, continuation, (byte) 2);
        attachmentLoader.fn = p1;
        return attachmentLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return invokeSuspendT0(obj);
            case 1:
                return invokeSuspendT1(obj);
            default:
                try {
                    return invokeSuspendT2(obj);
                } catch (Throwable t) {
                    // Exceptions from the download, including IOException, are passed on through
                    // sneakyThrow without being wrapped.
                    throw sneakyThrow(t);
                }
        }
    }

    final Object invokeSuspendT0(Object p0) {
        // The resumed value goes to Failures.throwOnFailure before any task is launched.
        Failures.throwOnFailure(p0);
        CoroutineScope receiver = (CoroutineScope) this.fn;
        SupportRepository server = (SupportRepository) this.application;
        MutableValue tickets = (MutableValue) this.repo;
        SharedPreferences prefs = (SharedPreferences) this.view;
        MutableValue download = (MutableValue) this.request;
        // Both tasks are launched in the receiver scope without waiting for them; the value
        // returned by the second launch becomes this body's result.
        CoroutineLauncher.launch(receiver, null, new LoadSessionTask(server, tickets, prefs, null, (byte) 2), 3);
        return CoroutineLauncher.launch(receiver, null, new SaveTicketsTask(server, download, null, (byte) 6), 3);
    }

    private Object invokeSuspendT1(Object p0) {
        Failures.throwOnFailure(p0);
        Long date = (Long) this.fn;
        // A null date leaves the state untouched and returns Unit.
        if (date != null) {
            DateSettings appSettings = (DateSettings) this.application;
            DateFormatSpec requiredFormat = (DateFormatSpec) this.repo;
            Locale locale = (Locale) this.view;
            MutableDateState mutableDateState = (MutableDateState) this.request;
            long millis = date.longValue();
            DateTimeFormatter formatter = DateFormats.createDateFormatter(requiredFormat.pattern, locale, appSettings.dateFormatCalendarType);
            ZoneId zoneId = DateSettings.zone;
            // The instant is moved into DateSettings.zone and reduced to a local date before
            // formatting. For example, if the formatted text is "1970-01-01" (length 10), the
            // packed range below is (10, 10), a collapsed cursor after the last character.
            String formatted = Instant.ofEpochMilli(millis).atZone(zoneId).toLocalDate().format(formatter);
            // collapsed selection placed after the last character
            long textRangeOfLastChar = formatted.length() == 0 ? TextRange.ZERO
                    : Ranges.pack(formatted.length(), formatted.length());
            DateText dateText = new DateText(formatted, textRangeOfLastChar, 4);
            DateInputStyle style = DateInputDefaults.style;
            mutableDateState.setValue(dateText);
        }
        return Unit.INSTANCE;
    }

    private Object invokeSuspendT2(Object p0) throws Throwable {
        CoroutineScope coroutineScope = (CoroutineScope) this.fn;
        Failures.throwOnFailure(p0);
        Attachment downloadRequest = (Attachment) this.repo;
        // The path is cache/attachments/<attachmentId>. The isInside check rejects any id that
        // resolves outside the attachments directory, such as one containing "../".
        File cacheDir = new File(((Context) this.application).getCacheDir(), TextJoin.plus("attachments/", downloadRequest.attachmentId));
        if (!isInside(new File(((Context) this.application).getCacheDir(), "attachments"), cacheDir)) {
            throw new IOException("Invalid attachment path");
        }
        cacheDir.mkdirs();
        String fileName = downloadRequest.fileName;
        // The character class covers slash, backslash, colon, asterisk, question mark, double
        // quote, angle brackets and pipe. For example, "a/b:c.txt" becomes "a_b_c.txt".
        Pattern invalidChars = Pattern.compile("[/\\\\:*?\"<>|]");
        // characters that are not allowed in file names become underscores
        fileName = invalidChars.matcher(fileName).replaceAll("_");
        // A name that is blank after replacement, or is "." or "..", would not name a file inside
        // cacheDir, so it becomes "file".
        if (CharSequences.isBlank(fileName) || fileName.equals(".") || fileName.equals("..")) {
            fileName = "file";
        }
        File file = new File(cacheDir, fileName);
        // The final file path gets a second containment check after the name has been cleaned.
        if (!isInside(cacheDir, file)) {
            throw new IOException("Invalid attachment path");
        }
        // download again when the cached file is missing, empty or of the wrong size
        if (!file.exists() || file.length() <= 0L
                || downloadRequest.size > 0L && file.length() != downloadRequest.size) {
            // If the expected size is 1000 and the cached file has 900 bytes, the file is fetched
            // again. If size is 0 or less, the length comparison is skipped and any non-empty
            // cached file is returned without network access.
            RequestBuilder builder = new RequestBuilder((byte) 6);
            builder.url(AttachmentUrls.downloadUrl((ApiSession) this.view, downloadRequest, (String) this.request, false));
            builder.header("Accept", "*/*");
            HttpRequest httpRequest = new HttpRequest(builder);
            HttpClient client = ((ApiSession) this.view).network.client;
            HttpCall call = new HttpCall(client, httpRequest);
            // The call runs only if this flag changes from false to true; otherwise control
            // reaches the Already Executed branch below.
            if (call.executed.compareAndSet(false, true)) {
                call.timeout.enter();
                call.callStackTrace = PlatformSupport.current.closeableTrace();
                HttpResponse response;
                try {
                    CallDispatcher dispatcher = client.dispatcher;
                    // The call is added to the dispatcher's running synchronous calls under the
                    // dispatcher's lock. CallDispatcher.finish is called on both the failing and
                    // the succeeding path.
                    synchronized (dispatcher) {
                        dispatcher.runningSyncCalls.add(call);
                    }
                    response = call.responseWithInterceptors();
                } catch (Throwable e) {
                    CallDispatcher.finish(call.client.dispatcher, null, call, null, 5);
                    throw e;
                }
                CallDispatcher.finish(client.dispatcher, null, call, null, 5);
                try {
                    // For a failed status, the code tries to decode the body as an ErrorBody and
                    // take detail.message. A decoding error becomes a FailureResult and counts as
                    // no message. The fallback text is then, for example, "Couldn't download
                    // report.pdf (404).", and the SupportException carries the status code.
                    if (!response.successful) {
                        Object message;
                        try {
                            ErrorInfo detail = ((ErrorBody) JsonFormat.INSTANCE.decode(ErrorBody.Companion.serializer(), response.body.string())).detail;
                            message = detail != null ? detail.message : null;
                        } catch (Throwable e) {
                            message = new FailureResult(e);
                        }
                        String serverMessage = (String) (!(message instanceof FailureResult) ? message : null);
                        String text = serverMessage == null
                                ? "Couldn't download " + downloadRequest.fileName + " (" + response.code + ")."
                                : serverMessage;
                        throw new SupportException(text, Integer.valueOf(response.code));
                    }
                    // write to a temporary file first and move it into place when complete
                    File partFile = new File(cacheDir, fileName.concat(".part"));
                    FileOutputStream output = new FileOutputStream(partFile);
                    try {
                        InputStream input = response.body.source().inputStream();
                        byte[] buffer = new byte[8192];
                        // The body is read in 8192-byte chunks until read returns a negative count
                        // at end of stream.
                        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                            output.write(buffer, 0, read);
                        }
                    } catch (Throwable e) {
                        Closeables.closeFinally(output, e);
                        throw e;
                    }
                    output.close();
                    partFile.renameTo(file);
                } catch (Throwable e) {
                    // Any failure after the response arrives, including the SupportException for a
                    // bad status, closes the response before the exception is rethrown.
                    Closeables.closeFinally(response, e);
                    throw e;
                }
                response.close();
                return file;
            }
            Errors.illegalState("Already Executed");
            file = null;
        }
        return file;
    }

    /**
     * Both paths are compared in canonical form, so ".." segments are resolved first. The appended
     * separator keeps a sibling such as /cache/attachments2 from matching the base
     * /cache/attachments, and it also makes the base itself count as not inside.
     */
    private static boolean isInside(File base, File child) throws IOException {
        String basePath = base.getCanonicalPath() + File.separator;
        return child.getCanonicalPath().startsWith(basePath);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
