/*
 * Decodes a hex-character record string into a list of Bag packets and turns each packet's sensor
 * current into a glucose estimate. GetBagList runs the steps in a fixed order on one shared list.
 * Analyse1 reads the start stamp and the records after position 74. BagIModify trims and
 * compensates currents. EventData2Bags overlays user-edited BgData entries that fall within three
 * minutes of a packet. CheckBgValid flags reference readings taken while the current was unstable.
 * I2Sg then divides each current by a ratio taken from the valid reference readings. StartDate is
 * filled in as a side effect of parsing.
 */
package com.pelnefen.glusdk.algorithm;

import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * method, lowerI, highI, minitus and rate are read during GetBagList, so the setters must be
 * called before it to take effect.
 */
public class BagAnalyse {
    //血糖curveData 不为空的列表（包含添加及需要删除的）
    private List<BgData> bgdata;
    //所有数据的数据包
    private String hexArray;

    //数据包起始时间
    public Date StartDate;

    //斜率方法
    private float method = 2;//1:保持斜率的同时切换Ka 2:保持Ka的同时切换斜率

    //I下限
    private int lowerI = 10;
    //I上限
    private int highI = 1200;
    //动态校准计算点数量
    private int minitus = 9;

    //瞬时校准时Ka范围
    private float rate = (float) 0.1;

    public BagAnalyse(List<BgData> bold, String e65)
    {
        // The caller's list and string are kept as given and read later by GetBagList.
        bgdata = bold;
        hexArray = e65;
    }

    //设置KA计算方法
    public void setMethod(float method)
    {
        //1:保持斜率的同时切换Ka 2:保持Ka的同时切换斜率
        this.method = method ;
    }

    //设置I值下限
    public void setLowerI(int lowerI)
    {
        this.lowerI =lowerI;

    }

    //设置I值上限
    public void setHighI(int highI)
    {
        this.highI = highI;

    }

    //设置计算血糖时需要计算的点的个数
    public void setMinitus(int minitus)
    {
        // CheckBgValid looks minitus/3 packets to each side of a reading, so the default of 9
        // compares packets three positions away.
        this.minitus = minitus;
    }

    //设置瞬时校准的范围b
    public void setRate(int rate)
    {
        // The rate is given as a percentage: 10 becomes 0.1, meaning a 10% allowed current change.
        this.rate = rate / (float)100;
    }

    /// <summary>
    /// 获取数据包起始数据
    /// </summary>
    /// <param name="type">获取类别 电流、参比血糖、胰岛素...</param>
    /// <param name="index">起始字符标识</param>
    private String GetBagElement(String type, int index)
    {
        // The length of each record type is counted in hex characters, and an unknown type yields
        // an empty string. index is relative to the data start at position 74, so a current record
        // at index 12 reads characters 86 to 91.
        int i = 0;
        switch (type)
        {
            case "电流":
                i = 6;
                break;
            case "参比血糖":
                i = 6;
                break;
            case "胰岛素":
                i = 8;
                break;
            case "饮食":
                i = 8;
                break;
            case "锻炼活动":
                i = 4;
                break;
            case "药品":
                i = 8;
                break;
        }
        //默认的起始位置为第37个字节 起始字节下标为74
        return hexArray.substring(74+index,74+index+i);
    }

    /// <summary>
    /// I值补偿
    /// </summary>
    private void BagIModify(List<Bag> bag)
    {
        if (bag == null || bag.size() == 0)
            return;
        // Packets created from event records have no current and OrginalI 0, so trailing event
        // packets are removed along with low-current ones whenever lowerI is above 0.
        try
        {
            //去除末尾低于下限的电流值
            for (int i = bag.size()-1; i >= 0 && bag.get(i).OrginalI < this.lowerI; i--)
            {
                bag.remove(i);
            }
        }
        catch (Exception ex)
        {
        }
        // Compensation runs front to back because each packet is limited against the previous
        // packet's compensated value. The position passed is 1-based, and the first packet uses
        // its own raw current as the previous value.
        for (int i = 0; i < bag.size(); i++)
        {
            if (i != 0)
                bag.get(i).I = ModifyI(i + 1, bag.get(i).OrginalI, bag.get(i-1).I);
            else
                bag.get(i).I = ModifyI(i + 1, bag.get(i).OrginalI, bag.get(i).OrginalI);
        }

    }

    /// <summary>
    /// 获取事件数据包
    /// </summary>
    private void EventData2Bags(List<Bag> bag)
    {
        try
        {
            // Each BgData entry's time is parsed as yyyy/MM/dd HH:mm:ss. An unparseable time skips
            // that entry through the inner catch.
            if (bag == null || bag.size() == 0)
                return;

            DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            for (int i = 0; i < bgdata.size(); i++)
            {
                try
                {
                    Date ms = dateFormat.parse(bgdata.get(i).time);
                    for (int j = 0; j < bag.size(); j++)
                    {
                        // The whole-minute difference must be under 3, which means strictly less
                        // than 180000 ms apart.
                        if (Math.abs(bag.get(j).sgDate.getTime() - ms.getTime()) / 1000 / 60 < 3)
                        {
                            // A deleted entry clears the reference reading and all events on the
                            // matched packet but leaves IsDriveBg unchanged.
                            if("deleted".equals(bgdata.get(i).fflag))//表面已删除
                            {
                                bag.get(j).Bg = null;
                                bag.get(j).Exercise = null;
                                bag.get(j).Food = null;
                                bag.get(j).Insulin = null;
                                bag.get(j).Medical= null;
                                break;
                            }

                            //更新数据包信息
                            bag.get(j).IsDriveBg = false;

                            // A cbxt of 0 or less keeps whatever reference reading the packet
                            // already has.
                            if (bgdata.get(i).cbxt > 0)
                                bag.get(j).Bg = bgdata.get(i).cbxt;

                            // An empty string means the field has no edit, so the packet's
                            // existing value stays.
                            if (!"".equals(bgdata.get(i).ysrl))
                            {
                                if (bag.get(j).Food == null)
                                    bag.get(j).Food = new Food();
                                bag.get(j).Food.Value = bgdata.get(i).ysrl;
                            }

                            if (!"".equals(bgdata.get(i).jclb))
                            {
                                if (bag.get(j).Food == null)
                                    bag.get(j).Food = new Food();
                                bag.get(j).Food.Type = bgdata.get(i).jclb;
                            }

                            if (!"".equals(bgdata.get(i).yds))
                            {
                                if (bag.get(j).Insulin == null)
                                    bag.get(j).Insulin = new Insulin();
                                bag.get(j).Insulin.Value = bgdata.get(i).yds;
                            }

                            if (!"".equals(bgdata.get(i).qo))
                            {
                                if (bag.get(j).Medical == null)
                                    bag.get(j).Medical = new Medical();
                                bag.get(j).Medical.Value = bgdata.get(i).qo;
                            }

                            // Only "y" adds an exercise event; other values leave any existing
                            // Exercise in place.
                            if ("y".equals(bgdata.get(i).dl))
                            {
                                if (bag.get(j).Exercise == null)
                                    bag.get(j).Exercise = new Exercise();
                            }
                            // The break makes each entry update at most one packet: the first, in
                            // list order, within three minutes.
                            break;
                        }
                    }
                }
                catch (Exception ex)
                {
                }
            }
        }
        catch (Exception ex)
        {
        }
    }

    /// <summary>
    /// 血糖质量判断
    /// </summary>
    private void CheckBgValid(List<Bag> bag)
    {
        if (bag == null || bag.size() == 0)
            return;

        // Example with minitus 9 and rate 0.1: front 100 and back 108 give |8/108| = 0.074, which
        // is valid, while back 120 gives 0.167, which is invalid. At the ends of the list, the
        // packet's own current stands in for the missing neighbour.
        int FrontNum = minitus / 3;
        int BackNum = minitus / 3;
        for (int i = 0; i < bag.size(); i++)
        {
            if (bag.get(i).Bg != null)
            {
                float front = bag.get(i).I;
                float back = bag.get(i).I;
                if (i >= FrontNum)
                    front = bag.get(i - FrontNum).I;
                // i + BackNum must be a valid index, which this condition checks as i + 1 +
                // BackNum <= size.
                if (i + 1 + BackNum <= bag.size() )
                    back = bag.get(i + BackNum).I;

                // Because the ratio test is negated, a NaN ratio (for example, back and front both
                // 0) also marks the reading invalid. A current outside lowerI to highI on either
                // side also marks it invalid.
                if (!(Math.abs((back - front) * 1.0F / back) <= rate) ||
                    front < this.lowerI || front > this.highI || back < this.lowerI || back > this.highI)
                    bag.get(i).BgValid = false;
                else
                    bag.get(i).BgValid = true;
            }
        }
    }


    /// <summary>
    /// 获取定标数据(根据时间获取离指定点投影点距离最近的一个或两个定标点)
    /// </summary>
    /// <param name="bag">定标数据列表</param>
    /// <param name="bag2">指定点</param>
    /// <returns></returns>
    private List<Bag> GetKsBag(List<Bag> bag, Bag bag2)
    {
        // The calibration list must be in time order; a bag2 without sgDate gets an empty list.
        // Returns the first point when bag2 is at or before it, both neighbours when strictly
        // between, and the last point when after; an exact match returns that point alone.
        List<Bag> bags = new ArrayList<Bag>();
        if (bag == null || bag.size() == 0 || bag2.sgDate == null) return bags;
        for (int i = 0; i < bag.size(); i++)
        {
            if (bag2.sgDate.getTime() <= bag.get(i).sgDate.getTime())
            {
                bags.add(bag.get(i));
                break;
            }
            if (i < bag.size() - 1 && bag2.sgDate.getTime() > bag.get(i).sgDate.getTime()
                    && bag2.sgDate.getTime() < bag.get(i + 1).sgDate.getTime())
            {
                bags.add(bag.get(i));
                bags.add(bag.get(i + 1));
                break;
            }
            if (bag2.sgDate.getTime() > bag.get(bag.size() - 1).sgDate.getTime())
            {
                bags.add(bag.get(bag.size() - 1));
                break;
            }
        }
        return bags;
    }


    /// <summary>
    /// 确定每个点的校准曲线
    /// </summary>
    private void I2Sg(List<Bag> bag)
    {
        if (bag == null || bag.size() == 0)
            return;
        // Only packets with a valid reference reading and a timestamp can serve as calibration
        // points. They keep list order, which is time order, as GetKsBag needs.
        List<Bag> Bag = new ArrayList<Bag>();
        for (int i = 0; i < bag.size(); i++)
        {
            if (bag.get(i).Bg != null && bag.get(i).BgValid == true && bag.get(i).sgDate != null)
                Bag.add(bag.get(i));
        }

        for (int i = 0; i < bag.size(); i++)
        {
            // A packet without sgDate, or a list with no calibration points, gets an empty result,
            // so its Sg keeps its previous value, which is 0 for a new Bag.
            List<Bag> bags = GetKsBag(Bag, bag.get(i));
            // method is a float, and only exactly 2 selects the time-weighted ratio below.
            if (method == 2)
            {
                //使用Ka相同的方法
                if (bags.size() == 1)
                {
                    // K is current per glucose unit at the reference reading. With I 50 and Bg 5,
                    // K is 10, so a current of 60 gives Sg 6.
                    float K = bags.get(0).I / bags.get(0).Bg;
                    bag.get(i).Sg = bag.get(i).I/K;
                }
                else if (bags.size() == 2)
                {
                    // The ratio is interpolated linearly in time. Take references at 0 and 30
                    // minutes with ratios 10 and 13, and a point at 10 minutes. The result is K =
                    // 13·10/30 + 10·20/30 = 11, so a current of 66 gives Sg 6.
                    float K2 = bags.get(1).I / bags.get(1).Bg
                            * (float) ((bag.get(i).sgDate.getTime() - bags.get(0).sgDate.getTime()) / 1000 / 60.0)
                            / (float) ((bags.get(1).sgDate.getTime() - bags.get(0).sgDate.getTime()) / 1000 / 60.0);
                    float K1 = bags.get(0).I / bags.get(0).Bg
                            * (float) ((bags.get(1).sgDate.getTime() - bag.get(i).sgDate.getTime()) / 1000 / 60.0)
                            / (float) ((bags.get(1).sgDate.getTime() - bags.get(0).sgDate.getTime()) / 1000 / 60.0);
                    float K = K2 + K1;
                    bag.get(i).Sg = bag.get(i).I/K;
                }
            }
            else
            {
                //使用斜率相同的方法
                if (bags.size() == 1)
                {
                    float K = bags.get(0).I / bags.get(0).Bg;
                    bag.get(i).Sg = bag.get(i).I / K;
                }
                else if (bags.size() == 2)
                {
                    // With any other method, the earlier reference's ratio is used even when a
                    // later neighbour exists.
                    float K = bags.get(0).I / bags.get(0).Bg;
                    bag.get(i).Sg = bag.get(i).I / K;
                }
            }
        }
    }

    /// <summary>
    /// 数据包分析 1
    /// </summary>
    private List<Bag> Analyse1()
    {
        // StartDate comes from the decimal two-digit year, month, day, hour and minute at
        // positions 64 to 73, read through the deprecated Date constructor in local time, with
        // 2000 added to the year.
        List<Bag> bag = new  ArrayList<Bag>();
        //64-65(2)  年
        //66-67(2)  月
        //68-69(2)  日
        //70-71(2)  时
        //72-73(2)  分钟
        StartDate = new Date(new BigInteger(hexArray.substring(64, 66), 10).intValue() + 2000 - 1900  //(year - 1900 )
                , new BigInteger(hexArray.substring(66, 68), 10).intValue() - 1    //(month - 1)
                , new BigInteger(hexArray.substring(68, 70), 10).intValue()           //(date )
                , new BigInteger(hexArray.substring(70, 72), 10).intValue()          //(hrs) 
                , new BigInteger(hexArray.substring(72, 74), 10).intValue()           //(min)
                , 0);                                                       //(sec)
        //从74位开始获取数据包真实内容
        int Endstr = hexArray.length() - 74;
        // i is a character offset relative to position 74. num starts at -1 so that the first
        // current record gets index 0.
        int i = 0; //数据包index
        int num = -1; //电流包序号

        // These flags record which record type opened the current bag (a current record merged into
        // it also sets Ielectric); a record of that same type,
        // or the very first record, starts a new bag, and any other type merges into the current
        // one.
        int Ielectric = 0;
        int Children = 0;
        int eat = 0;
        int insulin = 0;
        int drug = 0;
        int sport = 0;

        Bag item = null;
        String data;
        DataAnalyse dataAnalyse;

        //同类型数据再次出现时新建数据包，不同类型的数据合并到当前数据包
        while (i < Endstr-1)
        {
            // The record type is read from the first hex character, and the full two-character
            // code selects the subtype.
            String hexCode = hexArray.substring(74+i, 74+i + 2);
            Bag tmp = null;
            String type = hexCode.substring(0, 1);
            switch (type)
            {
                case "C":
                    switch (hexCode)
                    {
                        case "C0":
                        case "C1":
                        case "C2":
                        case "C3":
                            // C0 to C3 carry a reference glucose record, 6 characters long. It
                            // opens a new packet when nothing is open yet or the open packet was
                            // itself opened by a reference record.
                            if (Ielectric == 0 && Children == 0 && eat == 0 && insulin == 0 && drug == 0 && sport == 0 || Children != 0)
                            {
                                Ielectric = 0;
                                Children = 1;
                                eat = 0;
                                insulin = 0;
                                drug = 0;
                                sport = 0;
                                item = new Bag();
                                bag.add(item);
                            }
                            data = GetBagElement("参比血糖", i);
                            dataAnalyse = new DataAnalyse(data);
                            Float bds = dataAnalyse.GetBg();
                            // The last packet in the list is the open one, whether it was just
                            // created or is being merged into.
                            tmp = bag.get(bag.size()-1);
                            tmp.Bg = bds;

                            i += 6;
                            break;
                        case "C4":
                            if (Ielectric == 0 && Children == 0 && eat == 0 && insulin == 0 && drug == 0 && sport == 0 || eat != 0)
                            {
                                Ielectric = 0;
                                Children = 0;
                                eat = 1;
                                insulin = 0;
                                drug = 0;
                                sport = 0;
                                item = new Bag();
                                bag.add(item);
                            }
                            data = GetBagElement("饮食", i);
                            dataAnalyse = new DataAnalyse(data);
                            Food food = dataAnalyse.GetFood();
                            tmp = bag.get(bag.size()-1);
                            tmp.Food = food;
                            i += 8;
                            break;
                        case "C8":
                            if (Ielectric == 0 && Children == 0 && eat == 0 && insulin == 0 && drug == 0 && sport == 0 || insulin != 0)
                            {
                                Ielectric = 0;
                                Children = 0;
                                eat = 0;
                                insulin = 1;
                                drug = 0;
                                sport = 0;
                                item = new Bag();
                                bag.add(item);
                            }
                            data = GetBagElement("胰岛素", i);
                            dataAnalyse = new DataAnalyse(data);
                            Insulin insulin_t = dataAnalyse.GetInsulin();
                            tmp = bag.get(bag.size()-1);
                            tmp.Insulin = insulin_t;
                            i += 8;
                            break;
                        case "CC":
                            if (Ielectric == 0 && Children == 0 && eat == 0 && insulin == 0 && drug == 0 && sport == 0 || drug != 0)
                            {
                                Ielectric = 0;
                                Children = 0;
                                eat = 0;
                                insulin = 0;
                                drug = 1;
                                sport = 0;
                                item = new Bag();
                                bag.add(item);
                            }
                            data = GetBagElement("药品", i);
                            dataAnalyse = new DataAnalyse(data);
                            Medical medical = dataAnalyse.GetMedical();
                            tmp = bag.get(bag.size()-1);
                            tmp.Medical = medical;
                            i += 8;
                            break;
                        default:
                            // An unrecognised C code ends parsing by moving i to the end.
                            i = Endstr;
                            break;
                    }
                    break;
                case "4":
                    // A current record is decoded only when at least seven characters remain from
                    // i. The offset still advances by 6 either way.
                    if (i + 6 <= Endstr - 1)
                    {
                        num++;
                        // A current record that follows an event of another type merges into that
                        // event's packet, giving it a timestamp and a current.
                        if (Ielectric == 0 && Children == 0 && eat == 0 && insulin == 0 && drug == 0 && sport == 0 || Ielectric != 0)
                        {
                            Ielectric = 1;
                            Children = 0;
                            eat = 0;
                            insulin = 0;
                            drug = 0;
                            sport = 0;
                            item = new Bag();
                            bag.add(item);
                        }
                        Ielectric = 1;
                        //每个电流包间隔3分钟
                        item.sgDate = new Date(StartDate.getTime() + num * 3 * 60 * 1000);
                        item.Index = num;
                        data = GetBagElement("电流", i);
                        dataAnalyse = new DataAnalyse(data);
                        float  bds = dataAnalyse.GetI();
                        item.OrginalI = bds;
                    }

                    i += 6;
                    break;
                // Records of type 5 (4 characters) and type 6 (12 characters) are skipped without
                // creating packets.
                case "5":
                    i += 4;
                    break;
                case "6":
                    i += 12;
                    break;
                case "D":
                    if (hexCode.equals("D0"))
                    {
                        if (Ielectric == 0 && Children == 0 && eat == 0 && insulin == 0 && drug == 0 && sport == 0 || sport != 0)
                        {
                            Ielectric = 0;
                            Children = 0;
                            eat = 0;
                            insulin = 0;
                            drug = 0;
                            sport = 1;
                            item = new Bag();
                            bag.add(item);
                        }

                        // A D0 exercise record is 4 characters long, and D4 records are skipped
                        // over 8 characters. Any other D code ends parsing.
                        data = GetBagElement("锻炼活动", i);
                        dataAnalyse = new DataAnalyse(data);
                        Exercise exercise = dataAnalyse.GetExercise();
                        tmp = bag.get(bag.size()-1);
                        tmp.Exercise = exercise;
                        i += 4;
                    }
                    else if (hexCode.equals("D4"))
                    {
                        i += 8;
                    }
                    else
                        i = Endstr;
                    break;
                default:
                    // Any other leading character ends parsing. A C or D record cut short at the
                    // end of the string makes substring throw out of GetBagElement.
                    i = Endstr;
                    break;
            }
        }

        return bag;
    }

    /// <summary>
    /// 获取血糖数据包
    /// </summary>
    /// <returns></returns>
    public List<Bag> GetBagList()
    {
        List<Bag> Bag = Analyse1();
        BagIModify(Bag);
        EventData2Bags(Bag);
        CheckBgValid(Bag);
        I2Sg(Bag);
        return Bag;
    }

    /**
     * i is the 1-based position, i1l the raw current and v1 the previous compensated value.
     * Example: raw 100 at position 1 becomes 70·0.91 = 63.7. Raw 120 at position 2 becomes
     * 90·0.9105 = 81.9. That is more than 10% above 63.7, so it is clamped to 70.07.
     */
    public float ModifyI(int i, float i1l, float v1)
    {
        float i2l = i1l;

        // Raws above 35 are reduced by 30. A raw of 36 becomes 6, falls below 20 and so returns
        // v1.
        if (i1l - 15 > 20)
            i2l = i1l - 30;

        //原始电流补偿
        if (i >= 1 && i <= 180)
        {
            // The scaling factor rises from 0.91 at position 1 to 0.9995 at position 180 and is
            // not applied from position 181 onward.
            i2l = i2l * (1 - (181 - i) * 0.09F / 180);
        }

        //过低的电流值沿用前一个值
        if (i2l < 20)
            return v1;

        //相邻两个点变化超过前一个值的10%时，限制为前一个值的±10%
        float v2 = i2l - v1;
        // The ±10% limit is skipped at position 1, which has no real predecessor.
        if (i > 1 && v2 > 0 && v2 > v1 * 0.1)
            return v1 * 1.1F;
        else if (i > 1 && v2 < 0 && (v1 - i2l) > v1 * 0.1)
            return v1 * 0.9F;
        return i2l;
    }

}
