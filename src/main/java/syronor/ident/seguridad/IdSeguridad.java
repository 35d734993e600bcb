/*
 * Adds id_usuario, id_rol, id_menu, id_sucursal and id_caja to IdSistema's fields for the security
 * operations.
 */
package syronor.ident.seguridad;

import lombok.*;

import sistema.IdSistema;

@Getter
@Setter
public class IdSeguridad extends IdSistema {

    private String id_usuario;
    private Integer id_rol;
    private String id_menu;
    private String id_sucursal;
    private String id_caja;
}
