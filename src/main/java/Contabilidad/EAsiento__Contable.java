package Contabilidad;

import lombok.Getter;
import lombok.Setter;

import sistema.IdSistema;

@Getter
@Setter
public class EAsiento__Contable extends IdSistema {

    private String glosa;
}
