/*
 * Builds a firmware image in binMap as frames of List<Byte> keyed from 0, from one of three
 * sources: per-frame server requests chained through their callbacks, one request whose hex string
 * is cut into IAPCCommandUtils.FLASH_DATA_SIZE frames, or a bundled asset read in 2048-byte
 * chunks. Each source sets lastFrameSize to the count of real bytes in the final frame once it
 * reaches that frame. binCheckSum reads binMap and lastFrameSize together to produce a 16-bit sum
 * that includes the 0xFF padding, so it is only meaningful after a load. The static flags
 * isDownRun and isBinHaveDown are shared by the download paths, and every view and dialog change
 * is posted to APP.activity through runOnUiThread.
 */
package com.fenrotro.evapp.utils;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.bean.BinFileDownLoadAllBean;
import com.fenrotro.evapp.bean.BinFileDownLoadBean;
import com.fenrotro.evapp.network.http.pile.ChargePileNetWork;
import com.fenrotro.evapp.utils.command.IAPCCommandUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

//读取BIN文件
public class BinFileUtils {

    //分包读取
    public static Map<Integer, Object> binMap = new HashMap<>();
    //最后一包大小
    public static int lastFrameSize = 0;
    //文档已经下载完成
    public static boolean isBinHaveDown = false;
    //启动下载
    public static boolean isDownRun = false;
    //是否升级成功
    public static boolean upgradeSuccess = false;
    //是否刷机 这个刷机升级 刷机成功之后改为 false
    public static boolean isFirmWareRepairMode = false;
    //软件 版本信息
    public static String softWareVersion = "";
    //硬件 版本信息
    public static String chongdianzhuangHardWareBanBen;
    //型号 版本信息
    public static String chongdianzhuangXingHaoVersion;

    //接口 入参
    public static final int readSize = 202400;

    //下载成功 错误的hardware板子  弹框显示错误
    public static boolean isWrongHardWare = false;




    /**
     * Requests frame i of the image for the pile model and hardware version held in APP and stores
     * it under key i in binMap. For a non-last frame it calls itself with i + 1 from inside the
     * callback, so frames are fetched one request at a time and in order. The chain ends when the
     * server marks a frame as last, a response is not ok, total is 0, or the request errors.
     */
    public static void downloadBinFromNet(int i, TextView tvUpgradeNoInputDownName, TextView tvUpgradeNoInputVersionTitle, TextView tvUpgradeNoInputVersionContent, ProgressBar pbUpgradeNoInputDown) {
        //进行分包
        ChargePileNetWork chargePileNetWork = new ChargePileNetWork();

        Map<String, Object> map = new HashMap<>();
        // If any of the three APP version strings is null, the method returns before isDownRun is
        // set, so no request is made and no view changes.
        if (null == APP.chongdianzhuangXingHaoVersion || null == APP.chongdianzhuangBanBen ||null== APP.chongdianzhuangHardWareBanBen)
            return;
        isDownRun = true;

        map.put("pileversion", APP.chongdianzhuangXingHaoVersion.trim());
        map.put("hardwareversion", APP.chongdianzhuangHardWareBanBen.trim());
        // The index is sent as a string. The first call should pass 0 so that the keys in binMap
        // start at 0, as binCheckSum expects.
        map.put("index", i + "");


        chargePileNetWork.getBinFileFromNet(map, new Observer<BinFileDownLoadBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Clearing the flag on error lets a later download start; frames already stored in
                // binMap stay where they are.
                isDownRun = false;
                APP.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String downloadText = APP.activity.getResources().getString(R.string.download_fail);
                        if (tvUpgradeNoInputVersionContent != null)
                            tvUpgradeNoInputVersionContent.setText(downloadText);
                    }
                });
            }

            @Override
            public void onNext(BinFileDownLoadBean binFileDownLoadBean) {

                if (binFileDownLoadBean.isOk()) {

                    int total = binFileDownLoadBean.getData().getTotal();
                    //软件 版本信息
                    softWareVersion = binFileDownLoadBean.getData().getSoftwareversion();
                    Log.d("bin服务器下载文件software", softWareVersion);
                    int frameNo = i;
                    // A total of 0 stops the chain without storing this frame or clearing
                    // isDownRun.
                    if (total == 0)
                        return;
                    if (binFileDownLoadBean.getData().getIslast()) {
                        // For the last frame, lastFrameSize takes the server's byte count, which
                        // binCheckSum uses to sum only the real bytes of that frame.
                        lastFrameSize = binFileDownLoadBean.getData().getBindatasize();
                        //添加到总文件集合
                        binMap.put(frameNo, binFileDownLoadBean.getData().getBindata());

                        isBinHaveDown = true;

                        Log.d("bin服务器下载文件", HexStringUtils.bytesToHexString(HexStringUtils.listConnvertByte(binFileDownLoadBean.getData().getBindata())));
                        Log.d("bin服务器下载文件last", lastFrameSize + "");

                        APP.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // All four views must be non-null or the final UI update is
                                // skipped; the flags are still set either way.
                                if (pbUpgradeNoInputDown != null && tvUpgradeNoInputDownName != null && tvUpgradeNoInputVersionTitle != null && tvUpgradeNoInputVersionContent != null) {
                                    // Progress is (i + 1) * 100 / total in integer math, e.g.
                                    // index 4 with total 5 gives 100. The bar is then hidden.
                                    pbUpgradeNoInputDown.setProgress((i + 1) * 100 / total, true);
                                    pbUpgradeNoInputDown.setVisibility(View.GONE);
                                    tvUpgradeNoInputDownName.setText("进入IAP模式");
                                    tvUpgradeNoInputVersionTitle.setText("只差最后一步更新啦..");
                                    tvUpgradeNoInputVersionContent.setText("进入IAP模式传输数据即可完成！");
                                }
                            }

                        });
                        isDownRun = false;
                        return;
                    } else {

                        // Progress for an intermediate frame, e.g. index 1 with total 10 shows 20.
                        // The frame is stored before the next request is issued, so binMap holds
                        // keys 0 to i when frame i + 1 is requested.
                        APP.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pbUpgradeNoInputDown.setProgress((i + 1) * 100 / total, true);
                            }
                        });
                        //添加到总文件集合
                        binMap.put(frameNo, binFileDownLoadBean.getData().getBindata());
                        //递归执行
                        downloadBinFromNet(frameNo + 1, tvUpgradeNoInputDownName, tvUpgradeNoInputVersionTitle, tvUpgradeNoInputVersionContent, pbUpgradeNoInputDown);
                        Log.d("bin服务器下载文件", HexStringUtils.bytesToHexString(HexStringUtils.listConnvertByte(binFileDownLoadBean.getData().getBindata())));
                    }
                }
            }

        });

    }

    /**
     * Fetches the whole image in one request sized by readSize and splits the returned hex string
     * into frames of FLASH_DATA_SIZE bytes in binMap. Returns 0 at once if a download is running
     * or this class's version fields are blank. Otherwise it returns 1 only if lastFrameSize is
     * nonzero at the moment of return.
     */
    public static int downloadBinALLFromNet(TextView tvUpgradeNoInputDownName, TextView tvUpgradeNoInputVersionTitle, TextView tvUpgradeNoInputVersionContent) {
        // While a download is in progress the call does nothing, not even showing the wait dialog.
        if (isDownRun)
            return 0;

        APP.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String downloadText = APP.activity.getResources().getString(R.string.downloading);

                APP.activity.showWaitDialog(downloadText);
            }
        });

        // The flag is set before the version check, so the failure path below clears it, inside
        // the posted UI task.
        isDownRun = true;

        //一次性读取 所有
        ChargePileNetWork chargePileNetWork = new ChargePileNetWork();
        Map<String, Object> map = new HashMap<>();

        Log.d("bin服务器下载文件pileversion", "" + chongdianzhuangXingHaoVersion);

        // Uses this class's own version fields, not the APP ones read by downloadBinFromNet, and
        // treats null, empty or whitespace-only values as missing.
        if (HexStringUtils.isEmpty(chongdianzhuangXingHaoVersion) ||
                HexStringUtils.isEmpty(chongdianzhuangHardWareBanBen)
        ) {

            APP.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String downloadText = APP.activity.getResources().getString(R.string.download_fail);
                    tvUpgradeNoInputVersionContent.setText(downloadText);
                    APP.activity.dismissWaitDialog();
                    isDownRun = false;
                }
            });
            return 0;
        }

        Log.d("bin服务器下载文件pileversion", "" + chongdianzhuangXingHaoVersion);
        Log.d("bin服务器下载文件hard", "" + chongdianzhuangHardWareBanBen);
        Log.d("bin服务器下载文件readsize", "" + readSize);
        map.put("pileversion", chongdianzhuangXingHaoVersion.trim());
        map.put("hardwareversion", chongdianzhuangHardWareBanBen.trim());
        map.put("readsize", "" + readSize);
        chargePileNetWork.getBinFileAllFromNet(map, new Observer<BinFileDownLoadAllBean>() {
            @Override
            public void onCompleted() {
                // Completion and error both clear isDownRun and dismiss the wait dialog; neither
                // touches binMap.
                isDownRun = false;
                Log.d("finishzzzz", "finishzzzz");
                APP.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        APP.activity.dismissWaitDialog();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                Log.d("最后一包 total", e + "");
                isDownRun = false;
                APP.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        APP.activity.dismissWaitDialog();
                    }
                });
            }

            @Override
            public void onNext(BinFileDownLoadAllBean binFileDownLoadAllBean) {
                Log.d("bin下载", binFileDownLoadAllBean.getMsg() + " " + binFileDownLoadAllBean.getStatus() + " " + binFileDownLoadAllBean.getData());
                if (binFileDownLoadAllBean.isOk()) {

                    int total = binFileDownLoadAllBean.getData().getTotal();
                    //软件 版本信息
                    softWareVersion = binFileDownLoadAllBean.getData().getSoftwareversion();
                    Log.d("bin服务器下载文件software", softWareVersion + total);
                    // isBinHaveDown is set as soon as the response is ok, even when total is 0 and
                    // nothing is stored.
                    isBinHaveDown = true;

                    if (total == 0)
                        return;
                    Log.d("最后一包 total", "" + total);
                    // Here total is treated as a byte count, and lastFrameSize is the remainder
                    // after whole frames. With a frame size of 1024 and a total of 2500 it is 452;
                    // it is 0 when total is an exact multiple.
                    lastFrameSize = total % IAPCCommandUtils.FLASH_DATA_SIZE;
                    Log.d("最后一包 lastFrameSize", "" + lastFrameSize);
                    // Makes total / FLASH_DATA_SIZE + 1 frames, which is three in that example.
                    // Each byte is two hex digits, so frame i starts at character 2 *
                    // FLASH_DATA_SIZE * i, and each substring spans 2 * FLASH_DATA_SIZE
                    // characters.
                    for (int i = 0; i < total / IAPCCommandUtils.FLASH_DATA_SIZE + 1; i++) {
                        byte[] frameBytes = HexStringUtils.hexToByteArray(binFileDownLoadAllBean.getData().getBindata().substring(IAPCCommandUtils.FLASH_DATA_SIZE * 2 * i, IAPCCommandUtils.FLASH_DATA_SIZE * 2 * i + IAPCCommandUtils.FLASH_DATA_SIZE * 2));
                        if (i == total / IAPCCommandUtils.FLASH_DATA_SIZE)
                            Log.d("最后一包", binFileDownLoadAllBean.getData().getBindata().substring(IAPCCommandUtils.FLASH_DATA_SIZE * 2 * i, IAPCCommandUtils.FLASH_DATA_SIZE * 2 * i + IAPCCommandUtils.FLASH_DATA_SIZE * 2));
                        List<Byte> list = HexStringUtils.byteConnvertList(frameBytes);
                        // Keys overwrite any frames with the same index left from an earlier load.
                        binMap.put(i, list);
                    }
                    // Loops while the map holds more entries than the frames just built, removing
                    // the entry keyed size - 1 on each pass. This drops higher frames left over
                    // from a larger earlier image.
                    while (binMap.size() > total / IAPCCommandUtils.FLASH_DATA_SIZE + 1)
                        binMap.remove(binMap.size() - 1);

                    isBinHaveDown = true;
                    Log.d("bin服务器下载文件", binFileDownLoadAllBean.getData().getBindata());
                    Log.d("bin服务器下载文件last", lastFrameSize + "");
                    Log.d("bin服务器下载文件0", HexStringUtils.bytesToHexString(HexStringUtils.listConnvertByte((List<Byte>) binMap.get(0))));
                    Log.d("bin服务器下载文件finial", HexStringUtils.bytesToHexString(HexStringUtils.listConnvertByte((List<Byte>) binMap.get(binMap.size() - 1))));

                    Log.d("bin服务器下载文件", binMap.size() + " " + binFileDownLoadAllBean.getData().getBindata().length());

                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Views are checked in turn and the task stops at the first null one,
                            // so any later labels stay unchanged.
                            if (tvUpgradeNoInputDownName == null)
                                return;
                            String enterIapText = APP.activity.getResources().getString(R.string.enter_iap);
                            // In firmware repair mode the step label asks the user to connect to
                            // the pile instead of entering IAP.
                            String iapText = isFirmWareRepairMode ? APP.activity.getResources().getString(R.string.connect_pile) : enterIapText;
                            tvUpgradeNoInputDownName.setText(iapText);
                            if (tvUpgradeNoInputVersionTitle == null)
                                return;

                            String laststepText = APP.activity.getResources().getString(R.string.last_step);
                            tvUpgradeNoInputVersionTitle.setText(laststepText);
                            if (tvUpgradeNoInputVersionContent == null)
                                return;
                            String finishByiapText = APP.activity.getResources().getString(R.string.finish_by_iap);
                            tvUpgradeNoInputVersionContent.setText(finishByiapText);
                        }
                    });
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            APP.activity.dismissWaitDialog();
                        }
                    });
                    isDownRun = false;
                    return;
                } else {

                    // A non-ok response shows the failure text and dismisses the dialog, but
                    // leaves isDownRun for onCompleted or onError to clear.
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String downloadText = APP.activity.getResources().getString(R.string.download_fail);
                            tvUpgradeNoInputVersionTitle.setText(downloadText);
                            APP.activity.dismissWaitDialog();
                        }
                    });
                }


            }

        });
        // Reads lastFrameSize as it stands at return. That value reflects this response only if
        // the observer has already run by this point.
        if (lastFrameSize == 0) {
            return 0;
        }
        return 1;
    }

    //读取BIN文件
    public static void readBin() {
        // Loads the bundled asset BCP_A2N_L.bin into binMap in 2048-byte frames keyed from 0,
        // replacing any earlier contents.
        InputStream inputStream = null;
        try {
            inputStream = APP.activity.getAssets().open("BCP_A2N_L.bin");
            byte[] buffer = new byte[2048];
            int len = -1;
            //总包数
            int numTotal = 0;
            // Clearing first drops any frames from a downloaded image, so only the asset's frames
            // remain.
            binMap.clear();
            while ((len = inputStream.read(buffer)) != -1) {
                numTotal++;
                // After the loop, lastFrameSize is the length of the final read, or 2048 if the
                // file size is an exact multiple.
                lastFrameSize = len;
                // A short read is padded with 0xFF up to 2048 bytes, e.g. a final read of 500
                // bytes gets 1548 bytes of 0xFF, so every stored frame has the same length.
                if (len != 2048) {
                    //最后一包数据补0XFF
                    for (; len < buffer.length; len++)
                        buffer[len] = (byte) 0xFF;
                }

                //添加到总文件集合
                List<Byte> list = byteConnvertList(buffer);
                // byteConnvertList copies the values, so reusing buffer on the next read does not
                // change frames already stored.
                binMap.put(numTotal - 1, list);
            }
            inputStream.close();

        } catch (IOException e) {
            // On an IO error the stack trace is printed and binMap keeps the frames read so far.
            e.printStackTrace();
        }
    }

    //转换BYTE数组为LIST
    public static List<Byte> byteConnvertList(byte[] buffer) {
        // Boxes each byte into a new list, e.g. {0x01, 0xFF} becomes [1, -1].
        List<Byte> frameData = new ArrayList<Byte>();
        for (int i = 0; i < buffer.length; i++) {
            frameData.add(buffer[i]);
        }
        return frameData;
    }

    //转换List为BYTE数组
    public static byte[] listConnvertByte(List<Byte> buffer) {
        // Unboxes into an array of the same length; a null element throws on unboxing.
        byte[] frameData = new byte[buffer.size()];
        for (int i = 0; i < buffer.size(); i++) {
            frameData[i] = buffer.get(i);
        }
        return frameData;
    }


    /**
     * 计算bin文件校验值
     *
     * @param updateHeadFrameNum 地址数据
     */
    public static byte[] binCheckSum(byte[] updateHeadFrameNum) {
        //校验位
        int sumVal = 0x0000;
        // A two-byte argument is read as a big-endian frame count, e.g. {0x00, 0x10} is 16. Frames
        // beyond binMap.size() up to that count are counted as full frames of 0xFF, so 10 stored
        // frames give 6 * FLASH_DATA_SIZE padding bytes. An argument of any other length skips
        // this step.
        if (updateHeadFrameNum.length == 2)
            sumVal = (((updateHeadFrameNum[0] & 0xFF) * 256 + (updateHeadFrameNum[1] & 0xFF)) - binMap.size()) * (IAPCCommandUtils.FLASH_DATA_SIZE) + 0;
        //补充的0XFF字节计入校验值
        sumVal = (sumVal + IAPCCommandUtils.FLASH_DATA_SIZE - lastFrameSize) * 0xFF;
        // Sums the real bytes as unsigned values: every byte of each frame except the last, and
        // only the first lastFrameSize bytes of the last. This keeps that frame's padding from
        // being counted twice. Frames must be stored under keys 0 to size - 1.
        for (int i = 0; i < binMap.size(); i++) {
            byte[] frameData = BinFileUtils.listConnvertByte((List<Byte>) binMap.get(i));
            //不够数据位  补充0XFF
            if (i == binMap.size() - 1) {
                for (int j = 0; j < lastFrameSize; j++) {
                    sumVal += frameData[j] & 0xFF;
                }
            } else {
                for (int j = 0; j < frameData.length; j++) {
                    sumVal += frameData[j] & 0xFF;
                }
            }

        }
        // Keeps the low 16 bits and returns the high byte first, e.g. a sum of 0x12345 gives
        // {0x23, 0x45}.
        int checkSumByteH = sumVal % (256 * 256) / 256;
        int checkSumByteL = sumVal % 256;
        byte checkSumH = (byte) checkSumByteH;
        byte checkSumL = (byte) checkSumByteL;
        return new byte[]{checkSumH, checkSumL};
    }


    // 将byte的数组赋0xFF
    public static byte[] blankData(int len) {
        // Returns len bytes all set to 0xFF, matching the frame padding; a len of 0 gives an empty
        // array.
        byte[] info = new byte[len];
        for (int i = 0; i < len; i++) {
            info[i] = (byte) 0xFF;
        }
        return info;
    }

}
