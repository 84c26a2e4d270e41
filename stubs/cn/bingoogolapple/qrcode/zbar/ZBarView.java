// Stand-in for ZBarView of the cn.bingoogolapple BGAQRCode library (the ZBar scanner view). The
// scanning, done here with zxing on a picture that stands in for the camera, is in QRCodeView.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
