package Contabilidad;

import lombok.Getter;
import lombok.Setter;

import sistema.IdSistema;

@Getter
@Setter
public class EConfiguracion_Cuenta extends IdSistema {

    private String operacion;
    private String cuenta_debe;
    private String cuenta_haber;
}
