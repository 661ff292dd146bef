/*
 * Defines a closed family of business errors that each carry a ut5 message in the public mensagem
 * property. The subclasses add no fields or behavior, so callers tell failures apart only by their
 * type. Because the parent is sealed, a `when` over a BusinessException can be exhaustive. The
 * hierarchy extends Throwable rather than Exception, so a `catch (e: Exception)` block does not
 * catch these.
 */
package br.gov.ba.commons.exceptions

import unnamed.ut5

/**
 * Adding a subclass here makes every exhaustive `when` over BusinessException fail to compile
 * until it handles the new case.
 */
sealed class BusinessException(val mensagem: ut5) : Throwable(){
        /**
         * Each nested class only forwards its message to the parent constructor; the grouping by
         * blank lines has no effect on behavior.
         */
        class AutenticacaoException(mensagem: ut5) : BusinessException(mensagem)
        class NaoAutorizadoException(mensagem: ut5) : BusinessException(mensagem)
        class FalhaNoLoginException(mensagem: ut5) : BusinessException(mensagem)
        class UsuarioNaoAtivadoException(mensagem: ut5) : BusinessException(mensagem)
        class ReenviarAtivacaoContaException(mensagem: ut5) : BusinessException(mensagem)
        class LoginExpiradoException(mensagem: ut5) : BusinessException(mensagem)
        class ValidaLoginException(mensagem: ut5) : BusinessException(mensagem)

        class UsuarioException(mensagem: ut5) : BusinessException(mensagem)
        class UsuarioCPFConflitanteGovBrException(mensagem: ut5) : BusinessException(mensagem)
        class RecuperarSenhaException(mensagem: ut5) : BusinessException(mensagem)
        class AlteracaoSenhaException(mensagem: ut5) : BusinessException(mensagem)
        class RecuperarEmailException(mensagem: ut5) : BusinessException(mensagem)
        class PreferenciaException(mensagem: ut5) : BusinessException(mensagem)

        class EnderecoException(mensagem: ut5) : BusinessException(mensagem)
        class MunicipioException(mensagem: ut5) : BusinessException(mensagem)
        class CategoriaException(mensagem: ut5) : BusinessException(mensagem)
        class OcorrenciaException(mensagem: ut5) : BusinessException(mensagem)
        class ServicoException(mensagem: ut5) : BusinessException(mensagem)
        class PesquisaSatisfacaoException(mensagem: ut5) : BusinessException(mensagem)
        class EtapaOcorrenciaException(mensagem: ut5) : BusinessException(mensagem)

        class ServidorException(mensagem: ut5) : BusinessException(mensagem)

        class FilaAtendimentoException(mensagem: ut5) : BusinessException(mensagem)

        class RespBuilderException(mensagem: ut5) : BusinessException(mensagem)

        class DocumentoException(mensagem: ut5) : BusinessException(mensagem)

        class AzureMapsException(mensagem: ut5) : BusinessException(mensagem)

        class AgendamentoException(mensagem: ut5) : BusinessException(mensagem)

        class GenericException(mensagem: ut5) : BusinessException(mensagem)
}
