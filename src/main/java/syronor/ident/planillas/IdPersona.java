/*
 * Extends IdSistema with a person's name, document, type, address and collaborator data: cargo id,
 * shift, seller flag and commission.
 */
package syronor.ident.planillas;

import lombok.*;

import sistema.IdSistema;

@Getter
@Setter
public class IdPersona extends IdSistema {

    private String nombre;
    private String documento;
    private String tipo;
    private String tipo_documento;
    private String direccion;
    private Integer id_cargo;
    private String turno;
    private Boolean vendedor;
    private Double comision;
}
