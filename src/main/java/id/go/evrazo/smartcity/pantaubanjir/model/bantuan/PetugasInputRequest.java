/*
 * Declares no fields, so Gson serializes an instance as an empty JSON object.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

public class PetugasInputRequest {
}
