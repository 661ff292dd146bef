/*
 * Supplies a fixed value for each kind through the no-arg invoke, so one class can stand behind
 * many CollectorCallback instances. Results include a camera controller at the map origin, a
 * GoogleMapOptions object, boolean and empty-list constants, a boolean state, serializers for an
 * enum, string lists, lists of grid-value lists, several destination classes and a sealed feedback
 * type, and values from JsonElementSerializer. kind is fixed at construction, and any value
 * outside 0 to 28 lands in the default branch.
 */
package unnamed;

import br.gov.ba.domain.respbuilder.model.components.GridView$ValorGridView$$serializer;
import br.gov.ba.sacdigital.presentation.navegacao.main.EditarDadosPessoaisDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.EsqueceuEmailDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.EsqueciSenhaCanalDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.EsqueciSenhaConfirmacaoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.EsqueciSenhaCriarSenhaDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.EsqueciSenhaDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.EsqueciSenhaInformarCodigoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.ExcluirCadastroDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.ExportarDadosUsuarioDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.FilaAtendimentoDestino;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.lang.annotation.Annotation;

import kotlin.KotlinNothingValueException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class EmptyCallback implements CollectorCallback{
	public final int kind;
	public EmptyCallback(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		// Kinds 7 and 20 both return this one shared instance.
		EmptyList emptyList = EmptyList.INSTANCE;

		switch (kind) {
			case 0: {
				// Camera target at latitude and longitude 0, with zoom, tilt and bearing all 0.
				CameraPosition position = new CameraPosition(new LatLng(0.0, 0.0), 0.0F, 0.0F, 0.0F);
				return new CameraController(position);
			}
			case 1: {
				// The enum serializer gets its serial name and TipoCarrossel's constants in the
				// order values() returns them.
				return EnumsKt.createSimpleEnumSerializer("br.gov.ba.domain.respbuilder.model.components.Carrossel.TipoCarrossel", TipoCarrossel.values());
			}
			case 2: {
				KSerializer stringSerializer = StringSerializer.INSTANCE;
				// Serializer for lists whose elements are strings.
				return new ArrayListSerializer(stringSerializer);
			}
			case 3: {
				// A state created with the initial value false.
				return StateFactory.createState(Boolean.FALSE);
			}
			case 4: {
				// Touches the holder so its static local is initialized.
				StaticLocal local = DefaultLocals.LOCAL;
				return null;
			}
			case 5: {
				// The throw after runtimeError is reached only if that call returns, so this kind
				// never yields a value normally.
				ComposeErrors.runtimeError("Unexpected call to default provider");
				throw new KotlinNothingValueException();
			}
			case 6: {
				return Boolean.TRUE;
			}
			case 7: {
				return emptyList;
			}
			case 8: {
				float defaultSize = DefaultDimensions.DEFAULT_SIZE;
				return Boolean.TRUE;
			}
			case 9: {
				// Kinds 9 to 17 and 19 each return their destination class's serializer from
				// createSerializer.
				return EditarDadosPessoaisDestino.createSerializer();
			}
			case 10: {
				return EsqueceuEmailDestino.createSerializer();
			}
			case 11: {
				return EsqueciSenhaCanalDestino.createSerializer();
			}
			case 12: {
				return EsqueciSenhaConfirmacaoDestino.createSerializer();
			}
			case 13: {
				return EsqueciSenhaCriarSenhaDestino.createSerializer();
			}
			case 14: {
				return EsqueciSenhaDestino.createSerializer();
			}
			case 15: {
				return EsqueciSenhaInformarCodigoDestino.createSerializer();
			}
			case 16: {
				return ExcluirCadastroDestino.createSerializer();
			}
			case 17: {
				return ExportarDadosUsuarioDestino.createSerializer();
			}
			case 18: {
				// Sealed-type serializer for FeedbackUI, built with empty arrays of subclasses,
				// subclass serializers and annotations.
				return new SealedClassSerializer("br.gov.ba.ui.model.feedback.FeedbackUI", ReflectionLookup.FACTORY.classOf(FeedbackUI.class), new KClassRef[0], new KSerializer[0], new Annotation[0]);
			}
			case 19: {
				return FilaAtendimentoDestino.createSerializer();
			}
			case 20: {
				int defaultValue = ListDefaults.DEFAULT_VALUE;
				return emptyList;
			}
			case 21: {
				GoogleMapOptions mapOptions = new GoogleMapOptions();
				return mapOptions;
			}
			case 22: {
				KSerializer gridValueSerializer = GridView$ValorGridView$$serializer.INSTANCE;
				// The grid-value list serializer is nested inside another list serializer, giving
				// a serializer for a list of rows.
				ArrayListSerializer rowSerializer = new ArrayListSerializer(gridValueSerializer);
				return new ArrayListSerializer(rowSerializer);
			}
			case 23: {
				DynamicLocal local = androidx.compose.foundation.c.a;
				return DefaultProvidedValue.INSTANCE;
			}
			case 24: {
				// Touches the holder so its static local is initialized.
				StaticLocal local = ScopeLocals.LOCAL;
				return null;
			}
			case 25: {
				// Kinds 25 to 28 and the default branch each return a different
				// JsonElementSerializer factory result.
				return JsonElementSerializer.d();
			}
			case 26: {
				return JsonElementSerializer.b();
			}
			case 27: {
				return JsonElementSerializer.c();
			}
			case 28: {
				return JsonElementSerializer.f();
			}
			// Catches every kind above 28 and any negative kind.
			default: {
				return JsonElementSerializer.e();
			}
		}
    }
}
