/*
 * Wires the data layer into Koin. One module declares a Retrofit client per host, two Preferences
 * DataStores, the API interfaces, the data sources built on them, and the repository and service
 * implementations bound to their interfaces. Dependencies flow upward: a named Retrofit creates an
 * API proxy, data sources take APIs or a named DataStore, and repositories take data sources, each
 * resolved through get(). Every definition is a single, so each is built once on first request and
 * then shared. Qualifiers made from RetrofitName values and from the preference file names keep
 * apart instances that share a type.
 */
package br.gov.ba.data._module.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile

import br.gov.ba.data._module.api.RequisicoesGenericasApi
import br.gov.ba.data.acessibilidade.AcessibilidadeRepositoryImpl
import br.gov.ba.data.agendamento.AgendamentoApi
import br.gov.ba.data.agendamento.AgendamentoDataSource
import br.gov.ba.data.agendamento.AgendamentoRepositoryImpl
import br.gov.ba.data.autenticacao.AutenticacaoServiceImpl
import br.gov.ba.data.autenticacao.client.ReCaptchaClient
import br.gov.ba.data.autenticacao.govbr.AutenticacaoGovBrApi
import br.gov.ba.data.autenticacao.govbr.AutenticacaoGovBrDataSource
import br.gov.ba.data.autenticacao.local.AutenticacaoLocalDataSource
import br.gov.ba.data.autenticacao.remote.AutenticacaoApi
import br.gov.ba.data.autenticacao.remote.AutenticacaoRemoteDataSource
import br.gov.ba.data.azuremaps.AzureMapsApi
import br.gov.ba.data.azuremaps.AzureMapsDataSource
import br.gov.ba.data.azuremaps.AzureMapsRepositoryImpl
import br.gov.ba.data.categoria.CategoriaApi
import br.gov.ba.data.categoria.CategoriaRemoteDataSource
import br.gov.ba.data.categoria.CategoriaRepositoryImpl
import br.gov.ba.data.conformidade.ConformidadeRepositoryImpl
import br.gov.ba.data.contato.ContatoLocalDataSource
import br.gov.ba.data.contato.ContatoRepositoryImpl
import br.gov.ba.data.deficiencia.DeficienciaApi
import br.gov.ba.data.deficiencia.DeficienciaRemoteDataSource
import br.gov.ba.data.deficiencia.DeficienciaRepositoryImpl
import br.gov.ba.data.documento.DocumentoApi
import br.gov.ba.data.documento.DocumentoDataSource
import br.gov.ba.data.documento.DocumentoRepositoryImpl
import br.gov.ba.data.emergenciamulher.EmergenciaMulherApi
import br.gov.ba.data.emergenciamulher.EmergenciaMulherDataSource
import br.gov.ba.data.emergenciamulher.EmergenciaMulherRepositoryImpl
import br.gov.ba.data.endereco.EnderecoApi
import br.gov.ba.data.endereco.EnderecoRemoteDataSource
import br.gov.ba.data.endereco.EnderecoRepositoryImpl
import br.gov.ba.data.etapaocorrencia.EtapaOcorrenciaApi
import br.gov.ba.data.etapaocorrencia.EtapaOcorrenciaDataSource
import br.gov.ba.data.etapaocorrencia.EtapaOcorrenciaRepositoryImpl
import br.gov.ba.data.filaatendimento.FilaAtendimentoApi
import br.gov.ba.data.filaatendimento.FilaAtendimentoLocalDataSource
import br.gov.ba.data.filaatendimento.FilaAtendimentoRemoteDataSource
import br.gov.ba.data.filaatendimento.FilaAtendimentoRepositoryImpl
import br.gov.ba.data.genero.SexoRepositoryImpl
import br.gov.ba.data.geolocalizacao.GeolocalizacaoRepositoryImpl
import br.gov.ba.data.municipio.MunicipioApi
import br.gov.ba.data.municipio.MunicipioDataSource
import br.gov.ba.data.municipio.MunicipioRepositoryImpl
import br.gov.ba.data.notificacao.NotificacaoApi
import br.gov.ba.data.notificacao.NotificacaoLocalDataSource
import br.gov.ba.data.notificacao.NotificacaoRepositoryImpl
import br.gov.ba.data.ocorrencia.OcorrenciaApi
import br.gov.ba.data.ocorrencia.OcorrenciaDataSource
import br.gov.ba.data.ocorrencia.OcorrenciaRepositoryImpl
import br.gov.ba.data.parametros.ParametrosApi
import br.gov.ba.data.parametros.ParametrosRemoteDataSource
import br.gov.ba.data.parametros.ParametrosRepositoryImpl
import br.gov.ba.data.pesquisasatisfacao.PesquisaSatisfacaoApi
import br.gov.ba.data.pesquisasatisfacao.PesquisaSatisfacaoDataSource
import br.gov.ba.data.pesquisasatisfacao.PesquisaSatisfacaoRepositoryImpl
import br.gov.ba.data.posto.PostoApi
import br.gov.ba.data.posto.PostoRemoteDataSource
import br.gov.ba.data.posto.PostoRepositoryImpl
import br.gov.ba.data.preferencias.PreferenciaApi
import br.gov.ba.data.preferencias.PreferenciaDataSource
import br.gov.ba.data.preferencias.PreferenciaRepositoryImpl
import br.gov.ba.data.rastreamentoemergencia.RastreamentoEmergenciaApi
import br.gov.ba.data.rastreamentoemergencia.RastreamentoEmergenciaDataSource
import br.gov.ba.data.rastreamentoemergencia.RastreamentoEmergenciaRepositoryImpl
import br.gov.ba.data.receitafederal.ValidacaoReceitaFederalApi
import br.gov.ba.data.receitafederal.ValidacaoReceitaFederalDataSource
import br.gov.ba.data.receitafederal.ValidacaoReceitaFederalServiceImpl
import br.gov.ba.data.respbuilder.RespBuilderApi
import br.gov.ba.data.respbuilder.RespBuilderRepositoryImpl
import br.gov.ba.data.servico.ServicoApi
import br.gov.ba.data.servico.ServicoRemoteDataSource
import br.gov.ba.data.servico.ServicoRepositoryImpl
import br.gov.ba.data.servicorelacionado.ServicoRelacionadoRepositoryImpl
import br.gov.ba.data.servicorelacionado.VinculoServicoRelacionadoLocalDataSource
import br.gov.ba.data.servidor.ServidorApi
import br.gov.ba.data.servidor.ServidorDataSource
import br.gov.ba.data.servidor.ServidorServiceImpl
import br.gov.ba.data.telemetria.TelemetriaApi
import br.gov.ba.data.telemetria.TelemetriaDataSource
import br.gov.ba.data.usuario.local.UsuarioLocalDataSource
import br.gov.ba.data.usuario.remote.UsuarioApi
import br.gov.ba.data.usuario.remote.UsuarioRemoteDataSource
import br.gov.ba.data.usuario.remote.UsuarioRepositoryImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

import retrofit2.Retrofit

import unnamed.AcessibilidadeRepository
import unnamed.AgendamentoRepository
import unnamed.AutenticacaoService
import unnamed.AzureMapsRepository
import unnamed.CategoriaRepository
import unnamed.ConformidadeRepository
import unnamed.ContatoRepository
import unnamed.DeficienciaRepository
import unnamed.DocumentoRepository
import unnamed.EmergenciaMulherRepository
import unnamed.EnderecoRepository
import unnamed.EtapaOcorrenciaRepository
import unnamed.FilaAtendimentoRepository
import unnamed.GeolocalizacaoRepository
import unnamed.MunicipioRepository
import unnamed.NotificacaoRepository
import unnamed.OcorrenciaRepository
import unnamed.ParametrosRepository
import unnamed.PesquisaSatisfacaoRepository
import unnamed.PostoRepository
import unnamed.PreferenciaRepository
import unnamed.RastreamentoEmergenciaRepository
import unnamed.RespBuilderRepository
import unnamed.ServicoRelacionadoRepository
import unnamed.ServicoRepository
import unnamed.ServidorService
import unnamed.SexoRepository
import unnamed.UsuarioRepository
import unnamed.ValidacaoReceitaFederalService

/**
 * Each string is both the DataStore file name and the Koin qualifier for that store. Renaming it
 * points the store at a new, empty file and makes the migration read a different SharedPreferences
 * name, so values already saved stay behind.
 */
private const val DADOS_PREFERENCES = "br.gov.ba.sacdigital.dados"
/**
 * Holds the token store. Because it has the same DataStore<Preferences> type as the dados store,
 * callers can only tell the two apart by this qualifier.
 */
private const val TOKEN_NIVEL1_PREFERENCES = "br.gov.ba.sacdigital.token.n1"

/**
 * The two wrappers differ only in file name. Each is called from a single definition, so each file
 * gets one DataStore for the app's lifetime.
 */
private fun getDadosPreferences(appContext: Context): DataStore<Preferences> = getPreferencesDataStore(appContext, DADOS_PREFERENCES)
private fun getTokenNivel1Preferences(appContext: Context): DataStore<Preferences> = getPreferencesDataStore(appContext, TOKEN_NIVEL1_PREFERENCES)
/**
 * Builds the store the same way for both names. DataStore allows only one active instance per file
 * in a process, so calling this twice with the same name, outside the cached singles below, would
 * fail when both are used.
 */
private fun getPreferencesDataStore(appContext: Context, dataStoreFilename: String) : DataStore<Preferences> {
    // Each store gets its own IO scope. SupervisorJob keeps a failed child coroutine from
    // cancelling the scope and taking the store's other work down with it.
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    // The SharedPreferencesMigration reads the legacy SharedPreferences file whose name matches
    // the DataStore file. On first access it copies that file's keys into the store and removes
    // them from the old file, so later runs find nothing left to migrate.
    return PreferenceDataStoreFactory.create(
        // A corrupted file is replaced by empty preferences
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        migrations = listOf(SharedPreferencesMigration(appContext, dataStoreFilename)),
        scope = scope,
        produceFile = { appContext.preferencesDataStoreFile(dataStoreFilename) }
    )
}

/**
 * Koin resolves lookups only when an instance is first needed, so the order of definitions inside
 * this block does not matter. For example, AutenticacaoGovBrApi is declared among the data sources
 * and is still found by AutenticacaoGovBrDataSource.
 */
val dataModule = module {
    // Each base URL gets its own Retrofit under a RetrofitName qualifier. An API interface
    // therefore picks its host by which qualifier it looks up, not by anything inside the
    // interface.
    single(named(RetrofitName.SERVICO_CIDADAO)) {
        getRetrofit("https://citizen-services.example", get())
    }
    single(named(RetrofitName.PORTAL)) {
        getRetrofit("https://portal.example", get())
    }
    // Azure Maps uses a separately built Retrofit. Its API must look up this qualifier rather than
    // SERVICO_CIDADAO.
    single(named(RetrofitName.AZURE_MAPS)) {
        getRetrofitAzureMaps()
    }

    single { ReCaptchaClient(get()) }

    // Both stores need a Context that Koin can resolve. The qualifier here must match the one used
    // at lookup, or Koin finds no definition, because neither store is registered without a name.
    single(named(TOKEN_NIVEL1_PREFERENCES)) {
        getTokenNivel1Preferences(get())
    }
    single(named(DADOS_PREFERENCES)) {
        getDadosPreferences(get())
    }

    // APIs
    single {
        // Retrofit.create returns a proxy implementation of the interface. Wrapping it in single
        // means all data sources share one proxy per interface over the same Retrofit instance.
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(AutenticacaoApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(ServicoApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(CategoriaApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(UsuarioApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(NotificacaoApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(PostoApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(FilaAtendimentoApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(ParametrosApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(ValidacaoReceitaFederalApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(DeficienciaApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(EnderecoApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(PesquisaSatisfacaoApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(DocumentoApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(PreferenciaApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(AgendamentoApi::class.java)
    }

    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(OcorrenciaApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(EtapaOcorrenciaApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(RequisicoesGenericasApi::class.java)
    }


    // This unqualified ServidorApi uses the SERVICO_CIDADAO host. A plain get() for ServidorApi
    // resolves to this one, not to the PORTAL one below.
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(ServidorApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(MunicipioApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(RespBuilderApi::class.java)
    }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(TelemetriaApi::class.java)
    }
    // The server info file is the portal's; its qualifier keeps this from being overridden by, or
    // overriding, the unqualified ServidorApi above.
    single(named(RetrofitName.PORTAL)) {
        get<Retrofit>(named(RetrofitName.PORTAL))
            .create(ServidorApi::class.java)
    }
    // This is the only API created from the AZURE_MAPS Retrofit. AzureMapsDataSource and
    // AzureMapsRepositoryImpl reach that host through it.
    single {
        get<Retrofit>(named(RetrofitName.AZURE_MAPS))
            .create(AzureMapsApi::class.java)
    }

    // DataSources
    single { UsuarioLocalDataSource(get(named(DADOS_PREFERENCES))) }
    // Constructor arguments given as bare get() are resolved by each parameter's declared type.
    // Their order follows the constructor, and none of them carries a qualifier.
    single { UsuarioRemoteDataSource(get(), get()) }
    single { CategoriaRemoteDataSource(get()) }
    single { ServicoRemoteDataSource(get()) }
    single { FilaAtendimentoRemoteDataSource(get()) }
    // Data sources that persist locally must name the store explicitly. An unqualified get()
    // cannot resolve DataStore<Preferences>, since both stores are registered only under names.
    single { FilaAtendimentoLocalDataSource(get(named(DADOS_PREFERENCES))) }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(AutenticacaoGovBrApi::class.java)
    }
    // Argument order matters here: the token store goes first and the dados store second. Both
    // have the same type, so swapping the qualifiers would still compile but read and write the
    // wrong files.
    single { AutenticacaoLocalDataSource(get(named(TOKEN_NIVEL1_PREFERENCES)), get(named(DADOS_PREFERENCES))) }
    single { AutenticacaoRemoteDataSource(get(), get()) }
    single { AutenticacaoGovBrDataSource(get()) }
    // Mixes a qualified store with one unqualified dependency. Only the store needs the name.
    single { NotificacaoLocalDataSource(get(named(DADOS_PREFERENCES)), get()) }
    single { PostoRemoteDataSource(get()) }
    single { ParametrosRemoteDataSource(get()) }
    single { ValidacaoReceitaFederalDataSource(get()) }
    single { DeficienciaRemoteDataSource(get()) }
    single { EnderecoRemoteDataSource(get()) }
    single { PesquisaSatisfacaoDataSource(get()) }
    single { DocumentoDataSource(get()) }
    single { PreferenciaDataSource(get()) }
    single { AgendamentoDataSource(get()) }
    single { OcorrenciaDataSource(get()) }
    single { EtapaOcorrenciaDataSource(get()) }

    // The PORTAL qualifier selects the portal-host definition for this constructor parameter.
    // Dropping it would silently switch this data source to the SERVICO_CIDADAO ServidorApi.
    single { ServidorDataSource(get(named(RetrofitName.PORTAL))) }
    single { MunicipioDataSource(get()) }

    single { VinculoServicoRelacionadoLocalDataSource(get(named(DADOS_PREFERENCES))) }
    single { TelemetriaDataSource(get()) }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(RastreamentoEmergenciaApi::class.java)
    }
    single { RastreamentoEmergenciaDataSource(get()) }
    single {
        get<Retrofit>(named(RetrofitName.SERVICO_CIDADAO))
            .create(EmergenciaMulherApi::class.java)
    }
    single { EmergenciaMulherDataSource(get()) }

    // Built with no dependencies, so it touches neither the network clients nor the DataStores.
    single{ ContatoLocalDataSource() }

    single { AzureMapsDataSource(get()) }

    // Repositories
    single {
        // The explicit type arguments pick the local and remote user data sources by class, in the
        // constructor's order. bind then makes the same singleton resolvable as UsuarioRepository
        // as well as by its own class.
        UsuarioRepositoryImpl(
            get<UsuarioLocalDataSource>(),
            get<UsuarioRemoteDataSource>()
        )
    } bind UsuarioRepository::class

    single { CategoriaRepositoryImpl(get()) } bind CategoriaRepository::class
    // Six dependencies are resolved by parameter type. Because every definition they could match
    // is a single, this service shares the same data sources and APIs as every other consumer.
    single { AutenticacaoServiceImpl(get(), get(), get(), get(), get(), get()) } bind AutenticacaoService::class
    single { ServicoRepositoryImpl(get(), get()) } bind ServicoRepository::class
    single { NotificacaoRepositoryImpl(get()) } bind NotificacaoRepository::class
    single { ContatoRepositoryImpl(get()) } bind ContatoRepository::class
    single { PostoRepositoryImpl(get()) } bind PostoRepository::class
    single { FilaAtendimentoRepositoryImpl(get(), get()) } bind FilaAtendimentoRepository::class
    single { ParametrosRepositoryImpl(get()) } bind ParametrosRepository::class
    single { ValidacaoReceitaFederalServiceImpl(get()) } bind ValidacaoReceitaFederalService::class

    // No dependencies, so this repository never reaches an API, DataStore or data source through
    // Koin.
    single { SexoRepositoryImpl() } bind SexoRepository::class
    single { DeficienciaRepositoryImpl(get()) } bind DeficienciaRepository::class
    single { EnderecoRepositoryImpl(get()) } bind EnderecoRepository::class
    single { PesquisaSatisfacaoRepositoryImpl(get(), get()) } bind PesquisaSatisfacaoRepository::class
    single { ConformidadeRepositoryImpl() } bind ConformidadeRepository::class
    single { DocumentoRepositoryImpl(get()) } bind DocumentoRepository::class
    single { AcessibilidadeRepositoryImpl() } bind AcessibilidadeRepository::class
    single { PreferenciaRepositoryImpl(get()) } bind PreferenciaRepository::class
    single { AgendamentoRepositoryImpl(get()) } bind AgendamentoRepository::class
    single { GeolocalizacaoRepositoryImpl() } bind GeolocalizacaoRepository::class
    // Repositories bound with bind are requested elsewhere by interface. Changing the interface
    // named after bind changes which type callers must ask for.
    single { OcorrenciaRepositoryImpl(get(), get()) } bind OcorrenciaRepository::class
    single { EtapaOcorrenciaRepositoryImpl(get()) } bind EtapaOcorrenciaRepository::class

    // The single argument is resolved without a qualifier. If its type is ServidorApi, it gets the
    // SERVICO_CIDADAO definition, not the PORTAL one.
    single { ServidorServiceImpl(get()) } bind ServidorService::class
    single { RastreamentoEmergenciaRepositoryImpl(get()) } bind RastreamentoEmergenciaRepository::class
    single { EmergenciaMulherRepositoryImpl(get()) } bind EmergenciaMulherRepository::class

    single { MunicipioRepositoryImpl(get(), get()) } bind MunicipioRepository::class
    single { RespBuilderRepositoryImpl(get()) } bind RespBuilderRepository::class

    single { VinculoServicoRelacionadoLocalDataSource::class }.let { }
    // Both arguments are resolved by type. Its local data source is the singleton declared with
    // the DADOS_PREFERENCES store, so it shares that file with the other dados consumers.
    single { ServicoRelacionadoRepositoryImpl(get(), get()) } bind ServicoRelacionadoRepository::class

    // Completes the chain from the AZURE_MAPS Retrofit to AzureMapsApi to AzureMapsDataSource to
    // this repository, bound as AzureMapsRepository.
    single { AzureMapsRepositoryImpl(get()) } bind AzureMapsRepository::class
}
