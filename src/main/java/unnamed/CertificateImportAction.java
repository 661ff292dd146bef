/*
 * Click callback bound to a LoanViewModel and an item position, whose kind picks one of two flows
 * over the view model's shared uiState flow. Kind 0 takes an ErrorState, stores the position, then
 * either forwards the errors entry at that position to handleAction or raises a
 * digital-certificate validation error. Any other kind takes a ClickEvent and marks the item
 * selected. Once every field of its entry is filled, it converts the fields into label/value
 * pairs, decoding a Base64 PKCS#12 certificate when one is given, and launches ServiceActionBlock
 * with them. Every state change is a compareAndSet retry loop on uiState.
 */
package unnamed;

import android.util.Base64;

import br.gov.ba.ui.util.CertificadoDigitalUtil.ArquivoInvalidoException;
import br.gov.ba.ui.util.CertificadoDigitalUtil.SenhaInvalidaException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class CertificateImportAction implements ClickCallback {
    /**
     * Branch selector for invoke: 0 expects an ErrorState argument, any other value a ClickEvent.
     */
    public final int kind;
    /**
     * Both branches cast this to LoanViewModel, so an AttachmentActions of another class fails
     * with ClassCastException.
     */
    public final AttachmentActions viewModel;
    /**
     * Index into the details' errors list and into withSelected, also forwarded to the launched
     * blocks.
     */
    public final int position;

    /**
     * Parameters arrive as (view model, position, kind), not in field order.
     */
    public CertificateImportAction(AttachmentActions attachmentActions, int i, int i2) {
        this.kind = i2;
        this.viewModel = attachmentActions;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AttachmentActions attachmentActions = this.viewModel;
        switch (i) {
            case 0:
                ((ErrorState) obj).getClass();
                LoanViewModel loanViewModel = (LoanViewModel) attachmentActions;
                MutableStateFlow stateFlowImpl = loanViewModel.uiState;
                int i2;
                // getValue followed by compareAndSet retries until no other writer changed the
                // state in between, so concurrent updates are not lost. copy$default keeps every
                // field whose mask bit is set, and this copy carries the position.
                while (true) {
                    Object value = stateFlowImpl.getValue();
                    ServicoFeatureUiState servicoFeatureUiState = (ServicoFeatureUiState) value;
                    i2 = this.position;
                    if (stateFlowImpl.compareAndSet(value, ServicoFeatureUiState.copy$default(servicoFeatureUiState, null, null, null, i2, null, null, false, false, false, false, false, false, false, null, null, false, false, false, false, false, false, null, false, null, false, -129, 1))) {
                        break;
                    }
                }
                // Re-reads the state rather than reusing value, so it sees the committed copy.
                AttachmentSpec attachmentSpec = ((ServicoFeatureUiState) stateFlowImpl.getValue()).servico;
                if (attachmentSpec != null) {
                    AttachmentDetails attachmentDetails = attachmentSpec.details;
                    if (attachmentDetails != null) {
                        // An entry found at position goes to handleAction, and the method ends
                        // without raising the validation error below.
                        ErrorState errorState = (ErrorState) ListUtils.getOrNull(i2, attachmentDetails.errors);
                        if (errorState != null) {
                            loanViewModel.handleAction(errorState);
                            return unit;
                        }
                    }
                }
                // Reached when the spec, its details or that entry is missing; sets a
                // ValidationError naming the digital certificate.
                while (true) {
                    Object value2 = stateFlowImpl.getValue();
                    ServicoFeatureUiState servicoFeatureUiState2 = (ServicoFeatureUiState) value2;
                    if (stateFlowImpl.compareAndSet(value2, ServicoFeatureUiState.copy$default(servicoFeatureUiState2, new ValidationError(new TextResource(R.string.eLS_certificado_digital), null), null, null, null, null, null, false, false, false, false, false, false, false, null, null, false, false, false, false, false, false, null, false, null, false, -2, 1))) {
                        return unit;
                    }
                }
            default:
                ((ClickEvent) obj).getClass();
                LoanViewModel uiEventHandler = (LoanViewModel) attachmentActions;
                MutableStateFlow mutableStateFlow = uiEventHandler.uiState;
                AttachmentSpec attachmentSpec2 = ((ServicoFeatureUiState) mutableStateFlow.getValue()).servico;
                int i3 = this.position;
                // Selection is applied only when spec, details and the result of withSelected are
                // all non-null; otherwise the state is left as is and the checks below still run.
                if (attachmentSpec2 != null) {
                    AttachmentSpec attachmentSpec3 = ((ServicoFeatureUiState) mutableStateFlow.getValue()).servico;
                    if (attachmentSpec3 != null) {
                        AttachmentDetails attachmentDetails2 = attachmentSpec3.details;
                        if (attachmentDetails2 != null) {
                            AttachmentDetails withSelected = attachmentDetails2.withSelected(i3, true);
                            if (withSelected != null) {
                                while (true) {
                                    Object value3 = mutableStateFlow.getValue();
                                    // Stores a spec rebuilt from attachmentSpec2 with the newly
                                    // selected details.
                                    if (mutableStateFlow.compareAndSet(value3, ServicoFeatureUiState.copy$default((ServicoFeatureUiState) value3, null, AttachmentSpec.copy$default(attachmentSpec2.withDetails(withSelected), false, withSelected, null, null, 7864319), null, null, null, null, false, false, false, false, false, false, false, null, null, false, false, false, false, false, false, null, false, null, false, -33, 1))) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                AttachmentSpec attachmentSpec4 = ((ServicoFeatureUiState) mutableStateFlow.getValue()).servico;
                if (attachmentSpec4 != null) {
                    AttachmentDetails attachmentDetails3 = attachmentSpec4.details;
                    if (attachmentDetails3 != null) {
                        List list = attachmentDetails3.errors;
                        if (list != null) {
                            // Unlike the getOrNull lookups below, get requires position to lie
                            // inside the errors list; a null entry ends the click.
                            ErrorState errorState2 = (ErrorState) list.get(i3);
                            if (errorState2 == null) {
                                return unit;
                            }
                            List list2 = errorState2.fields;
                            // Any unfilled field ends the click with no further state change, and
                            // an empty field list counts as complete.
                            if (!list2.isEmpty()) {
                                Iterator it = list2.iterator();
                                while (it.hasNext()) {
                                    if (!((FormField) it.next()).isFilled()) {
                                        return unit;
                                    }
                                }
                            }
                            while (true) {
                                Object value4 = mutableStateFlow.getValue();
                                // Reached only with all fields filled. Mask -16385 replaces one
                                // field, the same field that the error updates below also set
                                // through mask -16386, which is -16385 with bit 0 cleared as well.
                                if (mutableStateFlow.compareAndSet(value4, ServicoFeatureUiState.copy$default((ServicoFeatureUiState) value4, null, null, null, null, null, null, false, false, false, false, false, false, false, null, null, false, false, false, false, false, false, null, false, null, false, -16385, 1))) {
                                    break;
                                }
                            }
                            // When salvarDocumento is set, StepLoadingBlock for this position is
                            // launched on the default dispatcher combined with the IO dispatcher,
                            // as a separate job from the submission launched at the end.
                            if (((ServicoFeatureUiState) mutableStateFlow.getValue()).salvarDocumento) {
                                FlowBuilders.launch(CoroutineUtils.viewModelScope(uiEventHandler), ContextUtils.plus(BackgroundDispatcher.defaultDispatcher, IoDispatcher.instance), new StepLoadingBlock(uiEventHandler, i3, null, 6), 2);
                            }
                            AttachmentSpec attachmentSpec5 = ((ServicoFeatureUiState) mutableStateFlow.getValue()).servico;
                            // The entry's message is read once here and passed to
                            // ServiceActionBlock; any missing link in the chain gives null.
                            String str = (attachmentSpec5 == null || (attachmentDetails3 = attachmentSpec5.details) == null || (list = attachmentDetails3.errors) == null || (errorState2 = (ErrorState) ListUtils.getOrNull(i3, list)) == null) ? null : errorState2.message;
                            AttachmentSpec attachmentSpec6 = ((ServicoFeatureUiState) mutableStateFlow.getValue()).servico;
                            if (attachmentSpec6 != null) {
                                AttachmentDetails attachmentDetails4 = attachmentSpec6.details;
                                if (attachmentDetails4 != null) {
                                    List list3 = attachmentDetails4.errors;
                                    if (list3 != null) {
                                        ErrorState errorState3 = (ErrorState) ListUtils.getOrNull(i3, list3);
                                        if (errorState3 == null) {
                                            return unit;
                                        }
                                        // Each field yields at most one pair, chosen by kind
                                        // ordinal: 0 is plain text, 1 a choice among options, 2 a
                                        // certificate or raw value, and other ordinals add
                                        // nothing.
                                        Iterable iterable = errorState3.fields;
                                        ArrayList arrayList = new ArrayList();
                                        for (Object obj2 : iterable) {
                                            FormField formField = (FormField) obj2;
                                            FieldKind fieldKind = formField.kind;
                                            String str2 = formField.text;
                                            List list4 = formField.options;
                                            int i4 = formField.selectedIndex;
                                            String str3 = formField.label;
                                            int ordinal = fieldKind.ordinal();
                                            Pair pair = null;
                                            if (ordinal != 0) {
                                                String str4 = formField.raw;
                                                if (ordinal == 1) {
                                                    // A selected option with a non-empty value overrides
                                                    // the typed text. For example, selectedIndex 1 whose
                                                    // option value is "B" gives (label, "B"), while
                                                    // selectedIndex -1 or an empty value keeps text.
                                                    if (i4 != -1 && ((FieldOption) list4.get(i4)).value.length() > 0) {
                                                        str2 = ((FieldOption) list4.get(i4)).value;
                                                    }
                                                    pair = new Pair(str3, str2);
                                                } else if (ordinal == 2) {
                                                    // A "PFX:" value carries a Base64 PKCS#12 file, opened with the form's password field
                                                    if (StringChecks.startsWith(str4, "PFX:", false)) {
                                                        String encodedPfx = StringSplitter.removePrefix(str4, "PFX:");
                                                        // The password is the first PASSWORD-typed field in
                                                        // the same list, or an empty string when there is
                                                        // none.
                                                        Iterator it2 = iterable.iterator();
                                                        Object passwordField = null;
                                                        while (it2.hasNext()) {
                                                            Object next = it2.next();
                                                            if (((FormField) next).type == FieldType.PASSWORD) {
                                                                passwordField = next;
                                                                break;
                                                            }
                                                        }
                                                        FormField formField2 = (FormField) passwordField;
                                                        String str5 = formField2 != null ? formField2.text : "";
                                                        try {
                                                            // Flag 2 is Base64.NO_WRAP; malformed Base64 throws
                                                            // IllegalArgumentException, which the outer catch
                                                            // wraps as ArquivoInvalidoException.
                                                            byte[] decode = Base64.decode(encodedPfx, 2);
                                                            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Objects.requireNonNull(decode));
                                                            try {
                                                                KeyStore keyStore = KeyStore.getInstance("PKCS12", new BouncyCastleProvider());
                                                                char[] charArray = str5.toCharArray();
                                                                charArray.getClass();
                                                                try {
                                                                    // CertificateHelper.isInvalidPassword splits load
                                                                    // failures into a wrong-password or an invalid-file
                                                                    // exception, which the inner catches turn into a
                                                                    // Failure.
                                                                    keyStore.load(byteArrayInputStream, charArray);
                                                                } catch (IOException e) {
                                                                    if (CertificateHelper.isInvalidPassword(e)) {
                                                                        throw new SenhaInvalidaException(e);
                                                                    }
                                                                    throw new ArquivoInvalidoException(e);
                                                                }
                                                                // Only the first alias is used. With no aliases,
                                                                // nextElement throws NoSuchElementException, which,
                                                                // like the missing-X509 IllegalStateException,
                                                                // reaches the outer catch and becomes
                                                                // ArquivoInvalidoException.
                                                                Certificate certificate = keyStore.getCertificate((String) keyStore.aliases().nextElement());
                                                                X509Certificate x509Certificate = null;
                                                                if (certificate instanceof X509Certificate) {
                                                                    x509Certificate = (X509Certificate) certificate;
                                                                }
                                                                if (x509Certificate == null) {
                                                                    throw new IllegalStateException("Certificado X509 não encontrado");
                                                                }
                                                                String encodeToString = Base64.encodeToString(x509Certificate.getEncoded(), 2);
                                                                X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
                                                                subjectX500Principal.getClass();
                                                                String commonName = CertificateHelper.getCommonName(subjectX500Principal);
                                                                Date notAfter = x509Certificate.getNotAfter();
                                                                boolean z = false;
                                                                try {
                                                                    // checkValidity compares against the current time;
                                                                    // an expired or not-yet-valid certificate leaves z
                                                                    // false instead of failing.
                                                                    x509Certificate.checkValidity();
                                                                    z = true;
                                                                } catch (Exception ignored) {
                                                                }
                                                                // obj2, the loop variable, now holds either a
                                                                // CertificateInfo or a Failure. Reassigning it does
                                                                // not affect the iteration, and exceptionOrNull
                                                                // tells the two apart.
                                                                obj2 = new CertificateInfo(Objects.requireNonNull(encodeToString), commonName, Objects.requireNonNull(notAfter), z);
                                                            } catch (SenhaInvalidaException e3) {
                                                                obj2 = new Failure(e3);
                                                            } catch (ArquivoInvalidoException e4) {
                                                                obj2 = new Failure(e4);
                                                            }
                                                        } catch (Exception e2) {
                                                            obj2 = new Failure(new ArquivoInvalidoException(e2));
                                                        }
                                                        Throwable failure = Result.exceptionOrNull(obj2);
                                                        if (failure == null) {
                                                            CertificateInfo certificateInfo = (CertificateInfo) obj2;
                                                            // An invalid certificate stops the submission: the
                                                            // expired-certificate error is set and nothing is
                                                            // launched.
                                                            if (!certificateInfo.valid) {
                                                                while (true) {
                                                                    Object value5 = mutableStateFlow.getValue();
                                                                    if (mutableStateFlow.compareAndSet(value5, ServicoFeatureUiState.copy$default((ServicoFeatureUiState) value5, new ValidationError(new TextResource(R.string.eA_validacao_certificado_expirado), null), null, null, null, null, null, false, false, false, false, true, false, false, null, null, false, false, false, false, false, false, null, false, null, false, -16386, 1))) {
                                                                        return unit;
                                                                    }
                                                                }
                                                            }
                                                            // The pair sends the certificate's common name, not
                                                            // its Base64 data.
                                                            pair = new Pair(str3, certificateInfo.name);
                                                        } else {
                                                            // Maps the failure type to its message; types other
                                                            // than the two named fall through to the general
                                                            // certificate message.
                                                            TextResource textResource = failure instanceof SenhaInvalidaException
                                                                    ? new TextResource(R.string.eA_validacao_senha_certificado)
                                                                    : failure instanceof ArquivoInvalidoException
                                                                    ? new TextResource(R.string.eA_validacao_certificado_invalido)
                                                                    : new TextResource(R.string.eA_validacao_certificado);
                                                            while (true) {
                                                                Object value5 = mutableStateFlow.getValue();
                                                                if (mutableStateFlow.compareAndSet(value5, ServicoFeatureUiState.copy$default((ServicoFeatureUiState) value5, new ValidationError(textResource, null), null, null, null, null, null, false, false, false, false, true, false, false, null, null, false, false, false, false, false, false, null, false, null, false, -16386, 1))) {
                                                                    return unit;
                                                                }
                                                            }
                                                        }
                                                    } else if (str4.equals("-")) {
                                                        while (true) {
                                                            Object value6 = mutableStateFlow.getValue();
                                                            if (mutableStateFlow.compareAndSet(value6, ServicoFeatureUiState.copy$default((ServicoFeatureUiState) value6, new ValidationError(new TextResource(R.string.eA_validacao_certificado_invalido), null), null, null, null, null, null, false, false, false, false, true, false, false, null, null, false, false, false, false, false, false, null, false, null, false, -16386, 1))) {
                                                                return unit;
                                                            }
                                                        }
                                                    } else {
                                                        // Any other raw value without the prefix is sent
                                                        // unchanged.
                                                        pair = new Pair(str3, str4);
                                                    }
                                                }
                                            } else {
                                                // Plain text fields are sent by their text, except
                                                // PASSWORD fields, whose value is used here only to
                                                // open the certificate.
                                                if (formField.type != FieldType.PASSWORD) {
                                                    pair = new Pair(str3, str2);
                                                }
                                            }
                                            if (pair != null) {
                                                arrayList.add(pair);
                                            }
                                        }
                                        // Submits the pairs, keyed by label through
                                        // MapUtils.toMap, together with the position and the
                                        // message captured earlier.
                                        FlowBuilders.launch(CoroutineUtils.viewModelScope(uiEventHandler), null, new ServiceActionBlock(uiEventHandler, i3, str, new HashMap(MapUtils.toMap(arrayList)), null, 2), 3);
                                    }
                                }
                            }
                            return unit;
                        }
                    }
                }
                return unit;
        }
    }
}
