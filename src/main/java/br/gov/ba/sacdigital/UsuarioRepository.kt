package br.gov.ba.sacdigital

/** User repository of the newer stack, resolved from Koin by App; it declares no member yet. */
interface UsuarioRepository
