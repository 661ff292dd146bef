package br.gov.ba.sacdigital.presentation.navegacao.main
