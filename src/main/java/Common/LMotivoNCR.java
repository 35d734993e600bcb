/*
 * Builds a combo-box model that pairs the codes 01 to 03 with three fixed credit-note reason
 * labels.
 */
package Common;

import Components.ComboBox.ComboBoxModel;

public class LMotivoNCR
{
    public static ComboBoxModel CboNotaCredito()
    {
            ComboBoxModel model = new ComboBoxModel();
            model.Add("01", "DEVOLUCIÓN");
            model.Add("02", "ANULACIÓN");
            model.Add("03", "DESCUENTO");
            return model;
    }
}
