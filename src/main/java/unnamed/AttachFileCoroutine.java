/*
 * Runs file-attachment work for a response-builder view model as a coroutine body whose branch is
 * fixed by label. Branches 0 to 2 read the whole content Uri through the ContentResolver and
 * enforce the configured size limit. They then build a Base64 FileAttachment and hand it to the
 * view model at the interaction indices held in the UI state, and any failure is reported through
 * erroArquivoNaoAcessivel. Branch 3 reuses the four captured slots for scope collaborators. create
 * copies the captured values into a fresh instance and invoke runs that copy, so each invocation
 * works on its own object.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;

import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.RespBuilderViewModel;
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.model.RespBuilderScreenUIState;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// label selects the work: 0 attaches a generic file, 1 a compressed image,
// 2 a video with a thumbnail, 3 launches two coroutines in the given scope.
public final class AttachFileCoroutine extends er5 implements w72 {
    /**
     * Chosen at construction and copied by create; the first constructor takes it as an argument,
     * while the second always sets 3.
     */
    public final int label;
    /**
     * Holds the Context for labels 0 to 2; for label 3 it stays unset until create stores the obj
     * it receives, which invokeSuspend then reads as the coroutine scope.
     */
    public Object L$0;
    /**
     * This slot and the three below are typed Object because their meaning depends on label: Uri,
     * view model, FileFieldConfig and cn5 state holder for 0 to 2, or ScopeOwner, ScopeInput,
     * ScopeOutput and ScopeListener for 3.
     */
    public final Object $fileUri;
    public final Object $viewModel;
    public final Object $config;
    public final Object $uiState;

    /**
     * The slot casts in create and invokeSuspend assume these argument types for labels 0 to 2.
     */
    public AttachFileCoroutine(Context context, Uri uri, RespBuilderViewModel respBuilderViewModel, FileFieldConfig config, cn5 stateFlowHolder, wu0 continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.L$0 = context;
        this.$fileUri = uri;
        this.$viewModel = respBuilderViewModel;
        this.$config = config;
        this.$uiState = stateFlowHolder;
    }

    @Override
    public final wu0 create(Object obj, wu0 continuation) {
        switch (this.label) {
            case 0:
                return new AttachFileCoroutine((Context) this.L$0, (Uri) this.$fileUri, (RespBuilderViewModel) this.$viewModel, (FileFieldConfig) this.$config, (cn5) this.$uiState, continuation, 0);
            case 1:
                return new AttachFileCoroutine((Context) this.L$0, (Uri) this.$fileUri, (RespBuilderViewModel) this.$viewModel, (FileFieldConfig) this.$config, (cn5) this.$uiState, continuation, 1);
            case 2:
                return new AttachFileCoroutine((Context) this.L$0, (Uri) this.$fileUri, (RespBuilderViewModel) this.$viewModel, (FileFieldConfig) this.$config, (cn5) this.$uiState, continuation, 2);
            default:
                AttachFileCoroutine attachFileCoroutine = new AttachFileCoroutine((ScopeOwner) this.$fileUri, (ScopeInput) this.$viewModel, (ScopeOutput) this.$config, (ScopeListener) this.$uiState, continuation);
                attachFileCoroutine.L$0 = obj;
                return attachFileCoroutine;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts obj to tw0 and obj2 to wu0, so callers must pass those types. Labels 0 to 2
        // discard the body's result and return the unit value, while label 3 returns whatever its
        // body returns.
        b96 unit = b96.a;
        switch (this.label) {
            case 0:
                AttachFileCoroutine attachFile = (AttachFileCoroutine) create((tw0) obj, (wu0) obj2);
                attachFile.invokeSuspend(unit);
                return unit;
            case 1:
                AttachFileCoroutine attachImageWithCompression = (AttachFileCoroutine) create((tw0) obj, (wu0) obj2);
                attachImageWithCompression.invokeSuspend(unit);
                return unit;
            case 2:
                AttachFileCoroutine attachVideo = (AttachFileCoroutine) create((tw0) obj, (wu0) obj2);
                attachVideo.invokeSuspend(unit);
                return unit;
            default:
                return ((AttachFileCoroutine) create((tw0) obj, (wu0) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Every exit of branches 0 to 2 returns this unit value, error paths included, so callers
        // learn of failure only through the view model calls.
        b96 unit = b96.a;
        switch (this.label) {
            case 0: {
                cn5 uiState = (cn5) this.$uiState;
                Uri uri = (Uri) this.$fileUri;
                Context context = (Context) this.L$0;
                FileFieldConfig config = (FileFieldConfig) this.$config;
                int selectedTypeIndex = config.selectedTypeIndex;
                FileFieldSettings settings = config.settings;
                RespBuilderViewModel viewModel = (RespBuilderViewModel) this.$viewModel;
                wc0.g0(o);
                byte[] bytes;
                Throwable error;
                // Reads the whole file into bytes. A null descriptor leaves the block with bytes
                // null, which is reported below; an exception while opening reports the error and
                // returns at once.
                readFile: {
                    AssetFileDescriptor descriptor;
                    try {
                        descriptor = context.getContentResolver().openTypedAssetFileDescriptor(uri, "*/*", null);
                        if (descriptor == null) {
                            bytes = null;
                            break readFile;
                        }
                    } catch (Exception openError) {
                        error = openError;
                        error.printStackTrace();
                        viewModel.erroArquivoNaoAcessivel();
                        return unit;
                    }
                    // A read failure is handed with the descriptor to cm6.q and then rethrown;
                    // when what is thrown is an Exception it is caught right away and ends as the
                    // not-accessible error, with no attempt to attach.
                    try {
                        FileInputStream stream = descriptor.createInputStream();
                        bytes = cm6.G(stream);
                    } catch (Throwable readError) {
                        try {
                            throw readError;
                        } catch (Throwable rethrown) {
                            try {
                                cm6.q(descriptor, readError);
                                throw rethrown;
                            } catch (Exception closeError) {
                                error = closeError;
                                error.printStackTrace();
                                viewModel.erroArquivoNaoAcessivel();
                                return unit;
                            }
                        }
                    }
                    try {
                        // Reached only after a successful read; a failure to close still discards
                        // the bytes and reports the error.
                        descriptor.close();
                    } catch (Exception closeError) {
                        error = closeError;
                        error.printStackTrace();
                        viewModel.erroArquivoNaoAcessivel();
                        return unit;
                    }
                }
                try {
                    if (bytes == null) {
                        viewModel.erroArquivoNaoAcessivel();
                        return unit;
                    }
                    // Integer division by 1000 truncates to whole decimal kilobytes: with
                    // maxSizeKb 2000, a file of 2,000,999 bytes gives 2000 and passes, while
                    // 2,001,000 bytes gives 2001 and is rejected, with the limit passed to the
                    // message.
                    int sizeKb = bytes.length / 1000;
                    int maxSizeKb = settings.limits.maxSizeKb;
                    if (sizeKb > maxSizeKb) {
                        viewModel.limiteTamanhoArquivoExcedido(maxSizeKb);
                        return unit;
                    }
                    String fileName = RespBuilderUtilsKt.getFileName(context, uri);
                    // When the name is null the extension is null too; it is compared as produced,
                    // without changing case.
                    String extension = fileName != null ? (String) zk0.G0(wo5.X(fileName, new String[]{"."})) : null;
                    Iterable allowedExtensions = settings.limits.allowedExtensions;
                    int capacity = al0.D(allowedExtensions, 10);
                    // The allowed extensions are copied into a plain list of strings so zk0.s0 can
                    // check the candidate against it.
                    ArrayList extensions = new ArrayList<>(capacity);
                    for (AllowedExtension allowed : (Iterable<AllowedExtension>) allowedExtensions) {
                        extensions.add(allowed.extension);
                    }
                    // An extension the check rejects ends in the format error before any Base64
                    // encoding starts.
                    if (!zk0.s0(extensions, extension)) {
                        viewModel.formatoArquivoInvalido();
                        return unit;
                    }
                    // Flag 0 is Base64.DEFAULT, whose output carries line terminators; the string
                    // is passed through dp5.y with "\n" and then "\r" and an empty replacement
                    // before it is stored.
                    String encoded = Base64.encodeToString(bytes, 0);
                    String base64 = dp5.y(dp5.y(encoded, "\n", ""), "\r", "");
                    Object companion = FileAttachment.Companion;
                    List byteList = hs.z1(bytes);
                    String name = fileName == null ? "" : fileName;
                    // The selected file type is looked up by index in the configured list; a null
                    // result or a missing id yields "-1", and the second lookup below falls back
                    // to an empty name the same way.
                    FileType fileType = (FileType) zk0.A0(selectedTypeIndex, settings.limits.fileTypes);
                    String typeId;
                    if (fileType == null || (typeId = fileType.id) == null) {
                        typeId = "-1";
                    }
                    FileType sameFileType = (FileType) zk0.A0(selectedTypeIndex, settings.limits.fileTypes);
                    String typeName;
                    if (sameFileType == null || (typeName = sameFileType.name) == null) {
                        typeName = "";
                    }
                    String originalName = fileName == null ? "" : fileName;
                    // Passes 2 as the third argument, as the video branch does, the file name as
                    // both name and original name, and null where the other branches pass Base64
                    // text.
                    FileAttachment attachment = new FileAttachment(byteList, base64, 2, name, typeId, typeName, originalName, null);
                    // Processing is closed before the attachment is added, and the indices are
                    // read from the state value at this moment, so the file goes to whichever view
                    // and component the state points to when reading ends.
                    viewModel.encerrarProcessamentoArquivo();
                    viewModel.anexarArquivo(((RespBuilderScreenUIState) uiState.getValue()).getIndexViewInteracao(),
                            ((RespBuilderScreenUIState) uiState.getValue()).getIndexComponenteInteracao(), attachment);
                    return unit;
                } catch (Exception processingError) {
                    error = processingError;
                }
                error.printStackTrace();
                viewModel.erroArquivoNaoAcessivel();
                return unit;
            }
            // Same read, error handling and size check as branch 0, but the limit applies to the
            // original bytes while the attachment carries a recompressed JPEG; no extension check
            // is done here.
            case 1: {
                cn5 uiState = (cn5) this.$uiState;
                FileFieldConfig config = (FileFieldConfig) this.$config;
                int selectedTypeIndex = config.selectedTypeIndex;
                FileFieldSettings settings = config.settings;
                Context context = (Context) this.L$0;
                RespBuilderViewModel viewModel = (RespBuilderViewModel) this.$viewModel;
                Uri uri = (Uri) this.$fileUri;
                wc0.g0(o);
                byte[] bytes;
                Throwable error;
                readFile: {
                    AssetFileDescriptor descriptor;
                    try {
                        descriptor = context.getContentResolver().openTypedAssetFileDescriptor(uri, "*/*", null);
                        if (descriptor == null) {
                            bytes = null;
                            break readFile;
                        }
                    } catch (Exception openError) {
                        error = openError;
                        error.printStackTrace();
                        viewModel.erroArquivoNaoAcessivel();
                        return unit;
                    }
                    try {
                        FileInputStream stream = descriptor.createInputStream();
                        bytes = cm6.G(stream);
                    } catch (Throwable readError) {
                        try {
                            throw readError;
                        } catch (Throwable rethrown) {
                            try {
                                cm6.q(descriptor, readError);
                                throw rethrown;
                            } catch (Exception closeError) {
                                error = closeError;
                                error.printStackTrace();
                                viewModel.erroArquivoNaoAcessivel();
                                return unit;
                            }
                        }
                    }
                    try {
                        descriptor.close();
                    } catch (Exception closeError) {
                        error = closeError;
                        error.printStackTrace();
                        viewModel.erroArquivoNaoAcessivel();
                        return unit;
                    }
                }
                try {
                    if (bytes == null) {
                        viewModel.erroArquivoNaoAcessivel();
                        return unit;
                    }
                    int sizeKb = bytes.length / 1000;
                    int maxSizeKb = settings.limits.maxSizeKb;
                    if (sizeKb > maxSizeKb) {
                        viewModel.limiteTamanhoArquivoExcedido(maxSizeKb);
                        return unit;
                    }
                    // ImageDecoder exists only from API 28, so older devices decode through
                    // MediaStore; both paths read the Uri again instead of using the bytes already
                    // loaded.
                    Bitmap bitmap = Build.VERSION.SDK_INT < 28
                            ? MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri)
                            : ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), uri));
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Written at JPEG quality 30 of 100, so the stored bytes can differ in size
                    // from the original that passed the limit.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                    byte[] compressed = stream.toByteArray();
                    String encoded = Base64.encodeToString(compressed, 0);
                    String base64 = dp5.y(dp5.y(encoded, "\n", ""), "\r", "");
                    Object companion = FileAttachment.Companion;
                    List byteList = hs.z1(compressed);
                    // The display name comes from buildImageFileName, while the original name
                    // below still comes from getFileName and falls back to an empty string.
                    String name = RespBuilderUtilsKt.buildImageFileName(context, uri);
                    FileType fileType = (FileType) zk0.A0(selectedTypeIndex, settings.limits.fileTypes);
                    String typeId;
                    if (fileType == null || (typeId = fileType.id) == null) {
                        typeId = "-1";
                    }
                    FileType sameFileType = (FileType) zk0.A0(selectedTypeIndex, settings.limits.fileTypes);
                    String typeName;
                    if (sameFileType == null || (typeName = sameFileType.name) == null) {
                        typeName = "";
                    }
                    String fileName = RespBuilderUtilsKt.getFileName(context, uri);
                    String originalName = fileName == null ? "" : fileName;
                    // Passes 1 as the third argument and the same Base64 text both as content and
                    // as the last argument.
                    FileAttachment attachment = new FileAttachment(byteList, base64, 1, name, typeId, typeName, originalName, base64);
                    viewModel.encerrarProcessamentoArquivo();
                    viewModel.anexarArquivo(((RespBuilderScreenUIState) uiState.getValue()).getIndexViewInteracao(),
                            ((RespBuilderScreenUIState) uiState.getValue()).getIndexComponenteInteracao(), attachment);
                    return unit;
                } catch (Exception processingError) {
                    error = processingError;
                }
                error.printStackTrace();
                viewModel.erroArquivoNaoAcessivel();
                return unit;
            }
            // Same read and size check as branch 0; the extension is taken from the name only to
            // build the display name and is never checked against the allowed list.
            case 2: {
                cn5 uiState = (cn5) this.$uiState;
                FileFieldConfig config = (FileFieldConfig) this.$config;
                int selectedTypeIndex = config.selectedTypeIndex;
                FileFieldSettings settings = config.settings;
                Uri uri = (Uri) this.$fileUri;
                Context context = (Context) this.L$0;
                RespBuilderViewModel viewModel = (RespBuilderViewModel) this.$viewModel;
                wc0.g0(o);
                byte[] bytes;
                Throwable error;
                readFile: {
                    AssetFileDescriptor descriptor;
                    try {
                        descriptor = context.getContentResolver().openTypedAssetFileDescriptor(uri, "*/*", null);
                        if (descriptor == null) {
                            bytes = null;
                            break readFile;
                        }
                    } catch (Exception openError) {
                        error = openError;
                        error.printStackTrace();
                        viewModel.erroArquivoNaoAcessivel();
                        return unit;
                    }
                    try {
                        FileInputStream stream = descriptor.createInputStream();
                        bytes = cm6.G(stream);
                    } catch (Throwable readError) {
                        try {
                            throw readError;
                        } catch (Throwable rethrown) {
                            try {
                                cm6.q(descriptor, readError);
                                throw rethrown;
                            } catch (Exception closeError) {
                                error = closeError;
                                error.printStackTrace();
                                viewModel.erroArquivoNaoAcessivel();
                                return unit;
                            }
                        }
                    }
                    try {
                        descriptor.close();
                    } catch (Exception closeError) {
                        error = closeError;
                        error.printStackTrace();
                        viewModel.erroArquivoNaoAcessivel();
                        return unit;
                    }
                }
                try {
                    if (bytes == null) {
                        viewModel.erroArquivoNaoAcessivel();
                        return unit;
                    }
                    int sizeKb = bytes.length / 1000;
                    int maxSizeKb = settings.limits.maxSizeKb;
                    if (sizeKb > maxSizeKb) {
                        viewModel.limiteTamanhoArquivoExcedido(maxSizeKb);
                        return unit;
                    }
                    String encoded = Base64.encodeToString(bytes, 0);
                    String base64 = dp5.y(dp5.y(encoded, "\n", ""), "\r", "");
                    String fileName = RespBuilderUtilsKt.getFileName(context, uri);
                    // A null name becomes empty here, so the name fields of this attachment are
                    // never null.
                    if (fileName == null) {
                        fileName = "";
                    }
                    String lastPart = (String) zk0.H0(wo5.X(fileName, new String[]{"."}));
                    String extension;
                    if (lastPart != null) {
                        // Lowercased with the default locale; when zk0.H0 yields null the
                        // extension is empty.
                        Locale locale = Locale.getDefault();
                        extension = lastPart.toLowerCase(locale);
                    } else {
                        extension = "";
                    }
                    FileType fileType = (FileType) zk0.A0(selectedTypeIndex, settings.limits.fileTypes);
                    String typeName;
                    if (fileType == null || (typeName = fileType.name) == null) {
                        typeName = "";
                    }
                    // A thumbnail problem never blocks the upload: a null frame or any exception
                    // leaves thumbnail null and the attachment is still sent.
                    String thumbnail;
                    try {
                        // First frame of the video, sent as a JPEG thumbnail
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(context, uri);
                        // Requests the frame at time 0 microseconds; the retriever is released
                        // before compressing, so it is not held during encoding.
                        Bitmap frameAtTime = retriever.getFrameAtTime(0L);
                        retriever.release();
                        if (frameAtTime != null) {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // Thumbnails use quality 80, higher than the 30 used in the image
                            // branch.
                            frameAtTime.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                            String encodedFrame = Base64.encodeToString(stream.toByteArray(), 0);
                            thumbnail = dp5.y(dp5.y(encodedFrame, "\n", ""), "\r", "");
                        } else {
                            thumbnail = null;
                        }
                    } catch (Exception thumbnailError) {
                        thumbnail = null;
                    }
                    Object companion = FileAttachment.Companion;
                    List byteList = hs.z1(bytes);
                    FileType sameFileType = (FileType) zk0.A0(selectedTypeIndex, settings.limits.fileTypes);
                    String typeId;
                    if (sameFileType == null || (typeId = sameFileType.id) == null) {
                        typeId = "-1";
                    }
                    // With no type name the raw file name is shown; otherwise the type name takes
                    // the lowercased extension, so type name "Video" and extension "mp4" give
                    // "Video.mp4", and an empty extension gives "Video.".
                    String displayName = typeName.length() == 0 ? fileName : typeName + "." + extension;
                    // Passes 2 as the third argument, the file name as name and original name, and
                    // the thumbnail, possibly null, as the last argument.
                    FileAttachment attachment = new FileAttachment(byteList, base64, 2, fileName, typeId, displayName, fileName, thumbnail);
                    viewModel.encerrarProcessamentoArquivo();
                    viewModel.anexarArquivo(((RespBuilderScreenUIState) uiState.getValue()).getIndexViewInteracao(),
                            ((RespBuilderScreenUIState) uiState.getValue()).getIndexComponenteInteracao(), attachment);
                    return unit;
                } catch (Exception processingError) {
                    error = processingError;
                }
                error.printStackTrace();
                viewModel.erroArquivoNaoAcessivel();
                return unit;
            }
            // Label 3 uses the scope stored by create to launch the ObserveLambda over owner,
            // input and output first, then the ExpiryLambda over owner and listener; only the
            // second launch's result is returned.
            default: {
                wc0.g0(o);
                tw0 coroutineScope = (tw0) this.L$0;
                ScopeOwner owner = (ScopeOwner) this.$fileUri;
                ScopeInput input = (ScopeInput) this.$viewModel;
                ScopeOutput output = (ScopeOutput) this.$config;
                sw2.G(coroutineScope, null, new ObserveLambda(owner, input, output, null, 7), 3);
                ScopeListener listener = (ScopeListener) this.$uiState;
                return sw2.G(coroutineScope, null, new ExpiryLambda(owner, listener, null, 10), 3);
            }
        }
    }

    /**
     * Leaves L$0 unset; the label 3 body reads it as the scope, and create fills it from its obj
     * argument.
     */
    public AttachFileCoroutine(ScopeOwner owner, ScopeInput input, ScopeOutput output, ScopeListener listener, wu0 continuation) {
        super(2, continuation);
        this.label = 3;
        this.$fileUri = owner;
        this.$viewModel = input;
        this.$config = output;
        this.$uiState = listener;
    }
}
