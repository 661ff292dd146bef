/*
 * Returns a value picked by a type code on each invoke. The values include fixed integer
 * constants, navigation destination serializers, sealed-class serializers for the domain and UI
 * component hierarchies of the response builder, list and contextual serializers, shared values
 * reached through holder classes, and new mutable holders. Nothing is cached here: each case that
 * uses new builds a fresh object on every call, so a caller that needs one shared instance must
 * keep the result.
 */
package unnamed;

import br.gov.ba.domain.respbuilder.model.components.Acao$$serializer;
import br.gov.ba.domain.respbuilder.model.components.Carrossel$$serializer;
import br.gov.ba.domain.respbuilder.model.components.ServicosRelacionados$$serializer;
import br.gov.ba.domain.respbuilder.model.components.TextView$$serializer;
import br.gov.ba.domain.respbuilder.model.components.UploadFiles$$serializer;
import br.gov.ba.sacdigital.presentation.navegacao.main.PesquisaSatisfacaoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.PoliticaPrivacidadeDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.PreferenciasDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.RespBuilderDestino;
import br.gov.ba.ui.components.respbuilder.AcaoUI;
import br.gov.ba.ui.components.respbuilder.AcaoUI$$serializer;
import br.gov.ba.ui.components.respbuilder.AccordionUI$$serializer;
import br.gov.ba.ui.components.respbuilder.CarrosselUI;
import br.gov.ba.ui.components.respbuilder.CarrosselUI$$serializer;
import br.gov.ba.ui.components.respbuilder.GridViewUI;
import br.gov.ba.ui.components.respbuilder.GridViewUI$$serializer;
import br.gov.ba.ui.components.respbuilder.ServicosRelacionadosUI$$serializer;
import br.gov.ba.ui.components.respbuilder.TextViewUI;
import br.gov.ba.ui.components.respbuilder.TextViewUI$$serializer;
import br.gov.ba.ui.components.respbuilder.UploadFilesUI;
import br.gov.ba.ui.components.respbuilder.UploadFilesUI$$serializer;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class ValueSupplier implements CollectorCallback {
    public final int type;

    public ValueSupplier(int type) {
        this.type = type;
    }

    @Override // unnamed.CollectorCallback
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Codes 0 to 12 each return a fixed int constant, autoboxed to Integer because
                // invoke returns Object.
                return 2131165387;
            case 1:
                return 2131886603;
            case 2:
                return 2131165398;
            case 3:
                return 2131886107;
            case 4:
                return 2131165363;
            case 5:
                return 2131886261;
            case 6:
                return 2131165371;
            case 7:
                return 2131886633;
            case 8:
                return 2131165384;
            case 9:
                return 2131886181;
            case 10:
                return 2131165404;
            case 11:
                return 2131886482;
            case 12:
                return 2131886481;
            case 13:
                // Codes 13, 15, 16 and 20 to 22 delegate to factory methods on the destination
                // classes.
                return PesquisaSatisfacaoDestino.createSerializer();
            case 14:
                // Touching the dispatcher holder makes sure it is initialized first.
                DispatcherInstance dispatcher = ce1.a;
                return SchedulerHolder.shared;
            case 15:
                return PoliticaPrivacidadeDestino.createSerializer();
            case 16:
                return PreferenciasDestino.createSerializer();
            case 17:
                // A list serializer whose elements are nullable JSON elements, so null entries are
                // allowed in encoded and decoded lists.
                return new ArrayListSerializer(BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE));
            case 18:
                // Sealed serializer for the domain components. The first argument is the serial
                // name. The class references and serializers are index-aligned, five of each, so a
                // new subtype must go into both arrays at the same position.
                return new SealedClassSerializer("br.gov.ba.domain.respbuilder.model.components.RespBuilderComponent", ReflectionFactoryHolder.factory.classReference(RespBuilderComponent.class), new ClassReference[]{ReflectionFactoryHolder.factory.classReference(Acao.class), ReflectionFactoryHolder.factory.classReference(Carrossel.class), ReflectionFactoryHolder.factory.classReference(ServicosRelacionados.class), ReflectionFactoryHolder.factory.classReference(TextView.class), ReflectionFactoryHolder.factory.classReference(UploadFiles.class)}, new KSerializer[]{Acao$$serializer.INSTANCE, Carrossel$$serializer.INSTANCE, ServicosRelacionados$$serializer.INSTANCE, TextView$$serializer.INSTANCE, UploadFiles$$serializer.INSTANCE}, new Annotation[0]);
            case 19:
                // The same layout for the UI components with seven subtypes, including AccordionUI
                // and GridViewUI, which have no entry in the domain list of code 18.
                return new SealedClassSerializer("br.gov.ba.ui.components.respbuilder.RespBuilderComponentUI", ReflectionFactoryHolder.factory.classReference(RespBuilderComponentUI.class), new ClassReference[]{ReflectionFactoryHolder.factory.classReference(AcaoUI.class), ReflectionFactoryHolder.factory.classReference(AccordionUI.class), ReflectionFactoryHolder.factory.classReference(CarrosselUI.class), ReflectionFactoryHolder.factory.classReference(GridViewUI.class), ReflectionFactoryHolder.factory.classReference(ServicosRelacionadosUI.class), ReflectionFactoryHolder.factory.classReference(TextViewUI.class), ReflectionFactoryHolder.factory.classReference(UploadFilesUI.class)}, new KSerializer[]{AcaoUI$$serializer.INSTANCE, AccordionUI$$serializer.INSTANCE, CarrosselUI$$serializer.INSTANCE, GridViewUI$$serializer.INSTANCE, ServicosRelacionadosUI$$serializer.INSTANCE, TextViewUI$$serializer.INSTANCE, UploadFilesUI$$serializer.INSTANCE}, new Annotation[0]);
            case 20:
                return RespBuilderDestino.createSerializer();
            case 21:
                return RespBuilderDestino.createContentSerializer();
            case 22:
                return RespBuilderDestino.createChildSerializer();
            case 23:
                // A list serializer whose elements use the serializer from
                // RespBuilderComponentUI's companion.
                return new ArrayListSerializer(RespBuilderComponentUI.Companion.serializer());
            case 24:
                // A contextual serializer for ut5 that falls back to the companion's serializer
                // and has no type-argument serializers.
                return new ContextualSerializer(ReflectionFactoryHolder.factory.classReference(ut5.class), ut5.Companion.serializer(), new KSerializer[0]);
            case 25:
                // As with code 14, a holder is read first, here PrimaryMarkerHolder, before
                // SharedDefaults.value is returned.
                InstanceMarker primaryMarker = PrimaryMarkerHolder.marker;
                return SharedDefaults.value;
            case 26:
                // Codes 26, 28 and the default case each give a new holder per call: an empty
                // insertion-ordered map, an int wrapper starting at 0, and a state created from
                // false.
                return new MapWrapper(new LinkedHashMap());
            case 27:
                // Code 27 reads SecondaryMarkerHolder and then returns null.
                InstanceMarker secondaryMarker = SecondaryMarkerHolder.marker;
                return null;
            case 28:
                return new IntWrapper(0);
            default:
                // Any code outside 0 to 28 lands here.
                return StateFactory.create(Boolean.FALSE);
        }
    }
}
