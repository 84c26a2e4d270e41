/*
 * Interprets frames received from the charging pile during a firmware upgrade and returns the
 * reply to send, or an empty array when nothing should be sent. The message type is read from the
 * hex text cmd, and the packet index and status from the raw bytes in bytesStartCmd. Type "fd"
 * records the pile's model and version in APP and BinFileUtils and replies with answerHardVersion.
 * Type "fe" asks for one packet of BinFileUtils.binMap, which is framed by
 * IAPCCommandUtils.RealPackage. Type "ff" reports the result. View updates are posted through
 * APP.activity.runOnUiThread, and shared state lives in static fields of APP and BinFileUtils.
 */
package com.fenrotro.evapp.utils.command;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.utils.BinFileUtils;
import com.fenrotro.evapp.utils.HexStringUtils;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;

import java.util.List;

public class IAPCommandResultUtils {

    /**
     * Assigned anew on each updateXingHaoSql call and closed right after use.
     */
    MySQLiteOpenHelper mySQLiteOpenHelper;

    //IAP升级
    public byte[] Result(String cmd, byte[] bytesStartCmd, TextView tvIapContent, ProgressBar pbUpgradeNoInputDown) {

        //获取升级命令
        if (cmd == null || cmd.isEmpty() || cmd.length() < 10) {
            // At least 10 hex characters are needed to reach the type byte at characters 8 to 10.
            return new byte[0];
        }
        String frameHead = cmd.substring(0, 4);
        // The comparison is case-sensitive, so a frame written as "55AA" is rejected.
        if (!frameHead.equals("55aa")) {
            Log.d("充电桩返回命令", "帧头不合法");
            return new byte[0];
        }
        // Characters 8 to 10 hold the fifth byte, the same position where IAPCCommandUtils writes
        // 0xFD, 0xFE or 0xFF.
        String messageType = cmd.substring(8, 10);//iap升级指令！
        Log.d("充电桩tcp返回命令类型", messageType);
        Log.d("充电桩tcp返回命令", cmd.trim());

        switch (messageType) {
            case "fd":
                //获取型号校验
                String xingHao = cmd.substring(10, 50);
                // The model spans characters 10 to 50 and the version bytes 50 to 56. Only 10
                // characters were checked, so a shorter string throws
                // StringIndexOutOfBoundsException.
                String ver1 = cmd.substring(50, 52);
                String ver2 = cmd.substring(52, 54);
                String ver3 = cmd.substring(54, 56);
                xingHao = APP.chongdianzhuangXingHaoVersion = HexStringUtils.hexStringToString(xingHao).trim();
                ver1 = Integer.parseInt(ver1, 16) + "";
                ver3 = Integer.parseInt(ver3, 16) + "";
                // The minor part is padded to two digits: bytes 0x01 and 0x05 give "1.05", while
                // 0x01 and 0x0c give "1.12".
                ver2 = (Integer.parseInt(ver2, 16) <10?"0":"") + Integer.parseInt(ver2, 16) + "";
                //充电桩版本号
                APP.chongdianzhuangBanBen = ver1 + "." + ver2;
                APP.chongdianzhuangHardWareBanBen = ver3;

                BinFileUtils.chongdianzhuangHardWareBanBen = ver3;
                BinFileUtils.chongdianzhuangXingHaoVersion = xingHao;


                BinFileUtils.isWrongHardWare = false;

                Log.d("充电桩型号", BinFileUtils.chongdianzhuangXingHaoVersion + "");

                BinFileUtils.downloadBinALLFromNet(null,null,null);



                return IAPCCommandUtils.answerHardVersion();
            case "fe":
                // Bytes 5 and 6 carry the requested packet index.
                if (bytesStartCmd == null || bytesStartCmd.length < 7) {
                    return new byte[0];
                }
                // A 4-byte array makes RealPackage copy its last two bytes as the frame address,
                // echoing the requested index back to the pile.
                byte[] startBytes = new byte[4];
                startBytes[0] = 0x00;
                startBytes[1] = 0x00;
                startBytes[2] = bytesStartCmd[5];
                startBytes[3] = bytesStartCmd[6];

                //上传文件编号
                int binIndex = HexStringUtils.byteArrayToInt(startBytes);
                Log.d("索引", "" + binIndex);
                // Views are touched only on the UI thread, and a null text view skips the update.
                APP.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tvIapContent != null) {
                            String checkDevice = APP.activity.getResources().getString(R.string.have_connect_pile);
                            tvIapContent.setText(checkDevice);
                            APP.activity.dismissWaitDialog();

                            if(pbUpgradeNoInputDown != null)
                                pbUpgradeNoInputDown.setVisibility(View.VISIBLE);
                        }

                    }
                });

                Log.d("充电桩刷bin", "" + BinFileUtils.binMap.size());
                // In repair mode a missing model yields a blank packet of type 2, and an index
                // past the end of binMap yields a blank packet of type 3.
                if (BinFileUtils.isFirmWareRepairMode) {
                    Log.d("充电桩刷bin", "00000");

                    if (HexStringUtils.isEmpty(BinFileUtils.chongdianzhuangXingHaoVersion)) {
                        Log.d("充电桩刷bin", "获取充电桩型号");

                        return IAPCCommandUtils.RealPackage(2, startBytes, BinFileUtils.blankData(IAPCCommandUtils.FLASH_DATA_SIZE));
                    } else if (BinFileUtils.binMap.size() <= binIndex) {

                        BinFileUtils.downloadBinALLFromNet(null,null,null);
                        // Asks for the bin data again, then answers with a blank type-3 packet.
                        return IAPCCommandUtils.RealPackage(3, startBytes, BinFileUtils.blankData(IAPCCommandUtils.FLASH_DATA_SIZE));
                    }
                    // This branch checks only the upper bound of binIndex.
                    byte[] binData = BinFileUtils.listConnvertByte((List) BinFileUtils.binMap.get(binIndex));
                    // This frame is built only for the log; the returned frame is built again
                    // below.
                    Log.d("充电桩刷bin索引", HexStringUtils.bytesToHexString(IAPCCommandUtils.RealPackage(0, startBytes, binData)));
                    Log.d("充电桩刷bin索引", "" + binIndex);
                    // The last packet is sent as type 1 and all others as type 0. When binMap
                    // holds one packet, index 0 takes this branch, so the progress division below
                    // never divides by zero.
                    if ((BinFileUtils.binMap.size() - 1) == binIndex) {
                        APP.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (tvIapContent != null){
                                    if (pbUpgradeNoInputDown != null) {
                                        pbUpgradeNoInputDown.setProgress(100, true);
                                        pbUpgradeNoInputDown.setVisibility(View.GONE);
                                    }
                                    String success = APP.activity.getResources().getString(R.string.tans_finished);
                                    tvIapContent.append(success);
                                }
                            }
                        });

                        Log.d("升级应答最后帧", HexStringUtils.bytesToHexString(IAPCCommandUtils.RealPackage(1, startBytes, binData)));
                        return IAPCCommandUtils.RealPackage(1, startBytes, binData);
                    } else {
                        APP.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (tvIapContent != null && pbUpgradeNoInputDown != null){
                                    // Progress runs from 0 to 100 over the packets: with 11
                                    // packets, index 5 gives 5 * 100 / 10 = 50.
                                    pbUpgradeNoInputDown.setProgress(binIndex * 100 / (BinFileUtils.binMap.size() - 1), true);
                                    pbUpgradeNoInputDown.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        return IAPCCommandUtils.RealPackage(0, startBytes, binData);
                    }
                } else //正常升级模式
                {
                    Log.d("充电桩刷bin索引", "" + binIndex);

                    // Normal mode drops a request outside binMap without sending a reply.
                    if (binIndex < 0 || binIndex >= BinFileUtils.binMap.size()) {
                        return new byte[0];
                    }
                    byte[] binData = BinFileUtils.listConnvertByte((List) BinFileUtils.binMap.get(binIndex));//文件
                    Log.d("充电桩刷bin索引", HexStringUtils.bytesToHexString(IAPCCommandUtils.RealPackage(0, startBytes, binData)));

                    // The same last-packet rule as repair mode: type 1 for the final index, type 0
                    // otherwise.
                    if ((BinFileUtils.binMap.size() - 1) == binIndex) {
                        APP.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (tvIapContent != null){
                                    if (pbUpgradeNoInputDown != null) {
                                        pbUpgradeNoInputDown.setProgress(100, true);
                                        pbUpgradeNoInputDown.setVisibility(View.GONE);
                                    }
                                    String success = APP.activity.getResources().getString(R.string.tans_finished);
                                    tvIapContent.append(success);
                                }
                            }
                        });

                        Log.d("升级应答最后帧", HexStringUtils.bytesToHexString(IAPCCommandUtils.RealPackage(1, startBytes, binData)));
                        return IAPCCommandUtils.RealPackage(1, startBytes, binData);
                    } else {
                        APP.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (tvIapContent != null && pbUpgradeNoInputDown != null) {
                                    pbUpgradeNoInputDown.setProgress(binIndex * 100 / (BinFileUtils.binMap.size() - 1), true);
                                    pbUpgradeNoInputDown.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        return IAPCCommandUtils.RealPackage(0, startBytes, binData);
                    }
                }
            // Byte 5 is a status: 0 asks for the completion frame, while 1 (success) and 2 (error)
            // only update state and views and fall through to the empty reply.
            case "ff":

                //升级结果
                if (bytesStartCmd == null || bytesStartCmd.length < 8) {
                    return new byte[0];
                }
                // Status 0 also needs bytes 6 and 7, hence the length of at least 8.
                int upgradeHead = bytesStartCmd[5] & 0xff;

                if (upgradeHead == 0x00) {
                    //升级之后回复校验和
                    byte[] upgradeCheckSum = {bytesStartCmd[6], bytesStartCmd[7]};

                    // The default is written back to the shared field, so later frames see "1.0",
                    // encoded by upgradeFinish as 1 and 0.
                    if (HexStringUtils.isEmpty(BinFileUtils.softWareVersion)) {
                        BinFileUtils.softWareVersion = "1.0";
                    }
                    // The stored version is updated before the completion frame is returned.
                    updateXingHaoSql(BinFileUtils.softWareVersion);

                    Log.d("升级完成校验和", HexStringUtils.bytesToHexString(IAPCCommandUtils.upgradeFinish(BinFileUtils.softWareVersion, BinFileUtils.binCheckSum(upgradeCheckSum))));

                    return IAPCCommandUtils.upgradeFinish(BinFileUtils.softWareVersion, BinFileUtils.binCheckSum(upgradeCheckSum));

                } else if (upgradeHead == 0x01) {//升级正确
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String success = APP.activity.getResources().getString(R.string.upgrade_success);
                            String finished = APP.activity.getResources().getString(R.string.upgrade_finish);
                            BinFileUtils.chongdianzhuangXingHaoVersion = null;//重置型号
                            BinFileUtils.binMap.clear();//清空bins
                            if (tvIapContent != null && !tvIapContent.getText().toString().contains(success))
                                tvIapContent.append(success);

                            if(APP.tvUpgradeRepairDownName != null)
                                APP.tvUpgradeRepairDownName.setText(finished);

                            BinFileUtils.upgradeSuccess = true;
                        }
                    });


                }
                // Not chained to the branches above, but status values never overlap, so at most
                // one of them runs.
                if (upgradeHead == 0x02) {//升级出错
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String fail = APP.activity.getResources().getString(R.string.upgrade_fail);
                            BinFileUtils.chongdianzhuangXingHaoVersion = null;//重置型号
                            BinFileUtils.binMap.clear();//清空bins
                            if (tvIapContent != null)
                                tvIapContent.append(fail);
                            BinFileUtils.upgradeSuccess = false;

                        }
                    });

                }

                break;

        }
        return new byte[0];
    }

    /**
     * Sets the banben column of the account row named APP.chongdianzhuangName. Nothing is written
     * if the version or the name is empty, and both values are trimmed and passed as bind
     * arguments.
     */
    private void updateXingHaoSql( String softWareVersion){
        if(!HexStringUtils.isEmpty(softWareVersion) && !HexStringUtils.isEmpty(APP.chongdianzhuangName)){
            mySQLiteOpenHelper = new MySQLiteOpenHelper(APP.activity,"beny.db",null,6);//创建beny数据库

            String sql = "update account\n" +
                    "SET banben = ?\n" +
                    "WHERE account = ?;";
            mySQLiteOpenHelper.getWritableDatabase().execSQL(sql, new Object[]{softWareVersion.trim(), APP.chongdianzhuangName.trim()});//更新数据库中的版本号
            mySQLiteOpenHelper.close();
        }
    }

}
