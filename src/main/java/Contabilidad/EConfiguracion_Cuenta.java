/*
 * Maps an operacion, matched against movalmacen tipo when posting, to its debit and credit
 * accounts.
 */
package Contabilidad;

import lombok.*;

import sistema.IdSistema;

@Getter
@Setter
public class EConfiguracion_Cuenta extends IdSistema {

    private String operacion;
    private String cuenta_debe;
    private String cuenta_haber;
}
