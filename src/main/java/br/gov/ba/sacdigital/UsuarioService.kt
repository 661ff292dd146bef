package br.gov.ba.sacdigital

/** User service of the newer stack, resolved from Koin by App; it declares no member yet. */
interface UsuarioService
