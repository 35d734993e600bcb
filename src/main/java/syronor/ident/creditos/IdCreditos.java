package syronor.ident.creditos;

import lombok.Getter;
import lombok.Setter;

import sistema.IdSistema;

@Getter
@Setter
public class IdCreditos extends IdSistema {

    private Double monto;
}
