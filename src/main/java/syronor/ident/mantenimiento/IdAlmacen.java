package syronor.ident.mantenimiento;

import lombok.Getter;
import lombok.Setter;

import sistema.IdSistema;

@Getter
@Setter
public class IdAlmacen extends IdSistema {

    private String id_sucursal;
}
