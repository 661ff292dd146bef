package br.gov.ba.sacdigital

/** User use case of the newer stack, resolved from Koin by App; it declares no member yet. */
interface UsuarioUseCase
