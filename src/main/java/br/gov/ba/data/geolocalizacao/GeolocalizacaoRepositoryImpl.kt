package br.gov.ba.data.geolocalizacao

import unnamed.GeolocationRepository

/**
 * Implementação de [GeolocationRepository] que fornece as URLs de esquema (Deep Links)
 * dos aplicativos de navegação externos.
 *
 * As URLs aceitam coordenadas (latitude e longitude) como argumentos de formatação.
 */
class GeolocalizacaoRepositoryImpl: GeolocationRepository {

    /**
     * Retorna a lista ordenada de URLs de esquema (Deep Links) dos aplicativos suportados.
     *
     * Cada esquema contém placeholders de formatação de string (`%s`) para latitude e longitude.
     *
     * @return Uma lista de strings contendo as URLs de esquema dos aplicativos suportados
     * (Google Maps `q=lat,lng`, Waze `ll=lat,lng` e Uber `dropoff[latitude]=lat`).
     */
    override fun getAppsGeolocalizacao(): List<String> {
        // Each template takes latitude first, then longitude. For example, format(url, -12.97,
        // -38.5) gives "google.navigation:q=-12.97,-38.5". %s uses toString, so the locale never
        // turns the decimal point into a comma.
        return listOf<String>(
            // Google Maps
            "google.navigation:q=%s,%s",
            // Waze
            "waze://?ll=%s,%s&navigate=yes&zoom=17",
            // Uber
            "uber://?action=setPickup&dropoff[latitude]=%s&dropoff[longitude]=%s"
        )
    }

}
